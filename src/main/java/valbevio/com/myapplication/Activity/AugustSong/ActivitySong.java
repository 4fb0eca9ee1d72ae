/*
 * Shows a progress panel while the song list is requested, then fills a RecyclerView whose rows
 * each choose a song. Choosing stores the song in selected, shows its title, zeroes the progress
 * arc and opens the sharing popup. From the popup, download copies the song's des url into the
 * public Music directory on a background thread, moving the arc and ending with a toast giving the
 * saved path or the failure. The share buttons send the title and link through ACTION_SEND to a
 * fixed app package or through the chooser. Back closes the popup first and the screen second. The
 * download and share handlers read selected, so they depend on choose having run.
 */
package valbevio.com.myapplication.Activity.AugustSong;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dd.ShadowLayout;
import com.github.lzyzsd.circleprogress.ArcProgress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

import valbevio.com.myapplication.Data.model_lesson;
import valbevio.com.myapplication.R;
import valbevio.com.myapplication.Rest.Constants;

/**
 * Songs screen: lists the songs from the server; a chosen song can be downloaded or shared from
 * the sharing popup.
 */
public class ActivitySong extends AppCompatActivity {
    @BindView(R.id.TvTitle)
    TextView TvTitle;

    @BindView(R.id.rl_progressbar_main)
    RelativeLayout rl_progressbar_main;

    @BindView(R.id.sharingpopup)
    RelativeLayout sharingpopup;

    @BindView(R.id.arc_progress)
    ArcProgress arc_progress;

    @BindView(R.id.Slwhtsup)
    ShadowLayout Slwhtsup;

    @BindView(R.id.Slfb)
    ShadowLayout Slfb;

    @BindView(R.id.Slinsta)
    ShadowLayout Slinsta;

    @BindView(R.id.Slshare)
    ShadowLayout Slshare;

    @BindView(R.id.Sldownload)
    ShadowLayout Sldownload;

    /**
     * The adapter reads this list by position and by size, so it has to hold its rows before the
     * adapter is set in the callback.
     */
    ArrayList<model_lesson> AlSongList;
    /**
     * Set only in choose; the download and share buttons sit in the popup that only choose makes
     * visible.
     */
    model_lesson selected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_song);
        ButterKnife.bind(this);
        // Stays visible until the list callback hides it.
        rl_progressbar_main.setVisibility(View.VISIBLE);
        // The returned list is filled only when the callback fires.
        AlSongList = Constants.getsongslist(new Constants.MyCallback() {
            @Override
            public void callbackCall(boolean isfail) {
                // isfail is not read: success and failure both hide the panel and set the adapter,
                // which then shows whatever AlSongList holds (zero rows after a failed request, as
                // the tests check).
                rl_progressbar_main.setVisibility(View.GONE);
                RecyclerView Rvsonglist = (RecyclerView) findViewById(R.id.Rvsonglist);
                Rvsonglist.setLayoutManager(new LinearLayoutManager(ActivitySong.this));
                Rvsonglist.setAdapter(new song_category());
            }
        }, "");
    }

    void choose(model_lesson song) {
        selected = song;
        TvTitle.setText(song.getTitle());
        // Resetting the arc keeps a newly chosen song from showing the previous download's
        // percent.
        arc_progress.setProgress(0);
        sharingpopup.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.Sldownload)
    void calldownload(View view) {
        // doInBackground runs on a worker thread, while onProgressUpdate and onPostExecute run on
        // the main thread, so every view change is made in those two.
        new AsyncTask<String, Integer, File>() {
            @Override
            protected File doInBackground(String... urls) {
                try {
                    URLConnection connection = new URL(urls[0]).openConnection();
                    // This is -1 when the server sends no length; then no progress is published
                    // and the arc goes from 0 straight to 100 at the end.
                    int length = connection.getContentLength();
                    File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC);
                    dir.mkdirs();
                    // The name is the url's last path segment, so .../songs/Lullaby.wav is saved
                    // as Music/Lullaby.wav, replacing any file of that name.
                    File file = new File(dir, Uri.parse(urls[0]).getLastPathSegment());
                    // try-with-resources closes both streams even when the copy throws part way.
                    try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[4096];
                        long total = 0;
                        int count;
                        while ((count = in.read(buffer)) != -1) {
                            out.write(buffer, 0, count);
                            total += count;
                            if (length > 0) {
                                // total is a long, so total * 100 cannot overflow for large files;
                                // for example 8192 of 10000 bytes gives 819200 / 10000 = 81
                                // percent.
                                publishProgress((int) (total * 100 / length));
                            }
                        }
                    }
                    return file;
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            }

            @Override
            protected void onProgressUpdate(Integer... values) {
                arc_progress.setProgress(values[0]);
            }

            @Override
            protected void onPostExecute(File file) {
                if (file == null) {
                    Toast.makeText(ActivitySong.this, R.string.download_failed, Toast.LENGTH_SHORT).show();
                } else {
                    // Set explicitly because no progress arrives when the length was unknown.
                    arc_progress.setProgress(100);
                    Toast.makeText(ActivitySong.this, getString(R.string.saved_to, file.getPath()), Toast.LENGTH_LONG).show();
                }
            }
        }.execute(selected.getDes());
    }

    @OnClick(R.id.Slwhtsup)
    void callwhtup(View view) {
        share("com.whatsapp", R.string.whatsapp);
    }

    @OnClick(R.id.Slfb)
    void callfb(View view) {
        share("com.facebook.katana", R.string.facebook);
    }

    @OnClick(R.id.Slinsta)
    void callinsta(View view) {
        share("com.instagram.android", R.string.instagram);
    }

    @OnClick(R.id.Slshare)
    void callshare(View view) {
        share(null, R.string.share);
    }

    /**
     * Sends the chosen song's title and link to the given app, or through the chooser when the
     * package is null.
     */
    void share(String packageName, int appName) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, selected.getTitle() + "\n" + selected.getDes());
        try {
            if (packageName == null) {
                // The chooser lets the user pick any app that handles ACTION_SEND text.
                startActivity(Intent.createChooser(intent, getString(R.string.share_with)));
            } else {
                // setPackage limits the intent to one app; if that app is absent, startActivity
                // throws ActivityNotFoundException.
                startActivity(intent.setPackage(packageName));
            }
        } catch (ActivityNotFoundException e) {
            // appName is a string resource naming the app, placed into the message, e.g. "WhatsApp
            // is not installed".
            Toast.makeText(this, getString(R.string.not_installed, getString(appName)), Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.Imgback)
    void callonback() {
        // While the popup is open, back only closes it and the screen stays.
        if (sharingpopup.getVisibility() == View.VISIBLE) {
            sharingpopup.setVisibility(View.GONE);
        } else {
            finish();
        }
    }

    /**
     * Lists the song titles; a tap chooses that song.
     */
    public class song_category extends RecyclerView.Adapter<song_category.SingleItemRowHolder> {

        @Override
        public SingleItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // The platform row layout holds a single TextView whose id is android.R.id.text1,
            // which the holder looks up.
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(android.R.layout.simple_list_item_1, viewGroup, false);
            return new SingleItemRowHolder(v);
        }

        @Override
        public void onBindViewHolder(final SingleItemRowHolder holder, int i) {
            // The song is captured at bind time, so a tap chooses the song shown in that row, even
            // after the holder is recycled and bound again.
            final model_lesson song = AlSongList.get(i);
            holder.tv_title.setText(song.getTitle());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    choose(song);
                }
            });
        }

        @Override
        public int getItemCount() {
            return AlSongList.size();
        }

        public class SingleItemRowHolder extends RecyclerView.ViewHolder {
            TextView tv_title;

            public SingleItemRowHolder(View view) {
                super(view);
                this.tv_title = view.findViewById(android.R.id.text1);
            }
        }
    }
}
