/*
 * Home screen that loads an app list, fills a slider and two three-column grids from it, and opens
 * each item's URL with an ACTION_VIEW intent when tapped. onCreate binds the views, asks for
 * storage-write permission on API 23 and up, builds a connectivity receiver whose state comes back
 * through connectionCallback, and starts the list load; the views are filled only in that load's
 * callback. Back shows or hides an exit popup. The popup's yes button runs loadintertialads and
 * finishes in its callback, while no just hides the popup. A Handler delays the home-button
 * transition and is cleared in onDestroy.
 */
package valbevio.com.myapplication;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;

import ir.apend.slider.model.Slide;
import ir.apend.slider.ui.Slider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import valbevio.com.myapplication.Activity.AugustSong.AdActivity;
import valbevio.com.myapplication.Connection.NetworkChangeReceiver;
import valbevio.com.myapplication.Data.loadintertialads;
import valbevio.com.myapplication.Data.loadpopup;
import valbevio.com.myapplication.Rest.Constants;
import valbevio.com.myapplication.Rest.Model;

public class MainActivity extends AppCompatActivity {
    NetworkChangeReceiver receiver;
    IntentFilter intentFilter;

    @BindView(R.id.slider)
    Slider slider;

    @BindView(R.id.Rvapplist)
    RecyclerView Rvapplist;

    @BindView(R.id.Rvexitlist)
    RecyclerView Rvexitlist;

    @BindView(R.id.btnhome)
    CardView btnhome;

    @BindView(R.id.yes)
    Button yes;

    @BindView(R.id.no)
    Button no;

    @BindView(R.id.exitpopup)
    RelativeLayout exitpopup;



    /**
     * Passed to requestPermissions and compared in onRequestPermissionsResult; only the match
     * between the two matters, so changing it needs no other edit.
     */
    private static final int REQUEST_WRITE_PERMISSION = 786;


    HashMap<String, String> file_maps = new HashMap<String, String>();

    /**
     * Created while the activity is constructed on the main thread, so it uses that thread's
     * Looper and its Runnables may touch views.
     */
    final Handler handler = new Handler();

    /**
     * Static, so one value is shared by every instance and outlives the activity; in this code
     * only connectionCallback writes it.
     */
    public static boolean isonline = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Must follow setContentView so the bound views exist, and precede the yes and no
        // listeners below, which would otherwise hit null fields.
        ButterKnife.bind(this);
        requestPermission();
       setconnection();
        // Returns before any data arrives; the slider and grids stay empty until the callback
        // inside setlist fires.
        setlist();
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitpopup.setVisibility(View.GONE);

                // The popup is hidden first, and finish is called only from callbackCall, so the
                // activity stays open until loadintertialads reports back.
                loadintertialads.getInstance().loadintertialads(MainActivity.this, new loadintertialads.MyCallback() {
                    @Override
                    public void callbackCall() {
                        finish();
                    }
                });

            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitpopup.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Shows a progress popup for a fixed 3000 ms, then opens AdActivity. onDestroy cancels the
     * Runnable, so it does not fire if the activity is destroyed in that window.
     */
    @OnClick(R.id.btnhome)
    void callhome(View v) {
        loadpopup.getInstance().showprogress1(MainActivity.this);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadpopup.getInstance().hideprogress();

                Intent i = new Intent(MainActivity.this, AdActivity.class);
                startActivity(i);
            }
        }, 3000);


    }



    void setconnection() {
        // Only CONNECTIVITY_ACTION is added, so the receiver gets network change broadcasts and
        // nothing else.
        intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);

        // The receiver is only built here. It is registered in onResume and unregistered in
        // onPause.
        receiver = new NetworkChangeReceiver(MainActivity.this);

    }





    void setlist() {
        // The progress popup is hidden first thing in the callback whatever the outcome, so a
        // failed request does not leave it on screen.
        loadpopup.getInstance().showprogress(MainActivity.this);
        Constants.getapplist(new Constants.MyCallback() {
            @Override
            public void callbackCall(boolean isfail) {
                loadpopup.getInstance().hideprogress();
                // Both grids are filled only on success with a non-empty sliderlist; an empty
                // slider list leaves the grids empty even when applist has entries.
                if (!isfail) {
                    if (Constants.sliderlist != null && Constants.sliderlist.size() > 0) {
                        setSliderViews();
                        // The same adapter class serves both grids; only the source list differs,
                        // applist here and exitlist below.
                        final app_category adapter = new app_category(MainActivity.this, Constants.applist);
                        Rvapplist.setHasFixedSize(true);
                        // A span count of 3 lays out, for example, 7 items as rows of 3, 3 and 1.
                        Rvapplist.setLayoutManager(new GridLayoutManager(MainActivity.this, 3));
                        Rvapplist.setAdapter(adapter);

                        final app_category adapter2 = new app_category(MainActivity.this, Constants.exitlist);
                        Rvexitlist.setHasFixedSize(true);
                        Rvexitlist.setLayoutManager(new GridLayoutManager(MainActivity.this, 3));
                        Rvexitlist.setAdapter(adapter2);
                    }
                }

            }
        });
    }


    private void setSliderViews() {

        final List<Slide> slideList = new ArrayList<>();
        // Each Slide gets its loop index as id, so a click position maps back to the same
        // sliderlist entry.
        for (int i = 0; i < Constants.sliderlist.size(); i++) {
            slideList.add(new Slide(i, Constants.sliderlist.get(i).getImg(), getResources().getDimensionPixelSize(R.dimen.slider_image_corner)));
        }
        slider.setItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads Constants.sliderlist at click time rather than slideList, so it relies on
                // that list keeping the order used when the slides were added.
                String url = Constants.sliderlist.get(position).getImgurl();
                Intent i2 = new Intent(Intent.ACTION_VIEW);
                i2.setData(Uri.parse(url));
                startActivity(i2);
            }
        });
        slider.addSlides(slideList);
    }


    /**
     * Back only toggles the exit popup, so it never closes the activity directly. Other keys get
     * their default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (exitpopup.getVisibility() == View.VISIBLE) {
                exitpopup.setVisibility(View.GONE);
            } else {
                exitpopup.setVisibility(View.VISIBLE);
            }

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A result arriving with an empty grantResults makes the index throw; the catch prints it
        // instead of crashing.
        if (requestCode == REQUEST_WRITE_PERMISSION) {
            try {
                int ischeck;
                ischeck = grantResults[0];
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void requestPermission() {
        try {
            // requestPermissions exists on Activity from API 23; on older devices nothing is
            // requested at run time.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_WRITE_PERMISSION);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }





    @Override
    protected void onResume() {
        super.onResume();
        // Registered on each resume and unregistered on each pause, so it is held only while the
        // screen is in front.
        registerReceiver(receiver, intentFilter);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Must stay paired with the registerReceiver in onResume, since unregistering a receiver
        // that is not registered throws IllegalArgumentException.
        unregisterReceiver(receiver);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token removes every pending Runnable and message, including a home-button launch
        // still waiting out its 3000 ms.
        handler.removeCallbacksAndMessages(null);
    }


    /**
     * True sets isonline. False clears it and shows the connection popup, once for every false
     * report.
     */
    public void connectionCallback(boolean isconnected) {
        if (isconnected) {
            isonline = true;

        } else {
            isonline = false;
            loadpopup.getInstance().showconnectionpopup(MainActivity.this);

        }
    }

    /**
     * Inner rather than static so it can call startActivity and Glide.with on the enclosing
     * activity. Each row shows the item's name and icon, and tapping the icon opens the item's
     * URL.
     */
    public class app_category extends RecyclerView.Adapter<app_category.SingleItemRowHolder> {


        private ArrayList<Model> itemsList;
        private Context mContext;

        public app_category(Context context, ArrayList<Model> itemsList) {
            this.itemsList = itemsList;
            this.mContext = context;
        }

        @Override
        public SingleItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // Inflating with a null parent drops the root's layout_ parameters from the XML.
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.app_list_item, null);
            return new SingleItemRowHolder(v);
        }

        @Override
        public void onBindViewHolder(final SingleItemRowHolder holder, final int i) {
            try {

                holder.tv_appname.setText(itemsList.get(i).getImgname());
                // The listener captures the bind-time position i, so a tap uses the index the row
                // had when it was last bound.
                holder.iv_icon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String url = itemsList.get(i).getImgurl();
                        Intent i2 = new Intent(Intent.ACTION_VIEW);
                        i2.setData(Uri.parse(url));
                        startActivity(i2);
                    }
                });

                GlideDrawableImageViewTarget imageViewTarget = new GlideDrawableImageViewTarget(holder.iv_icon);
                Glide.with(MainActivity.this)
                        .load(itemsList.get(i).getImg())
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(imageViewTarget);


            } catch (Exception e) {
                // Any failure while binding is printed and skipped, leaving that row as it was
                // before.
                e.printStackTrace();
            }




        }

        @Override
        public int getItemCount() {
            // A null list gives zero rows instead of a NullPointerException.
            return (null != itemsList ? itemsList.size() : 0);
        }

        public class SingleItemRowHolder extends RecyclerView.ViewHolder {

            protected ImageView iv_icon;
            public TextView tv_appname;

            public SingleItemRowHolder(View view) {
                super(view);

                this.iv_icon = view.findViewById(R.id.iv_icon);
                this.tv_appname = view.findViewById(R.id.tv_appname);

            }


        }
    }


}
