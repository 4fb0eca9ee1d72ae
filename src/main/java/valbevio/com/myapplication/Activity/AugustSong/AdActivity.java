/*
 * Shows an ad panel with two images. Closing it, tapping the ad or pressing back each opens
 * ActivitySong and finishes this activity. Tapping the ad also opens a web address in whatever app
 * handles ACTION_VIEW.
 */
package valbevio.com.myapplication.Activity.AugustSong;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import valbevio.com.myapplication.R;

public class AdActivity extends AppCompatActivity {
    @BindView(R.id.Rladview)
    RelativeLayout Rladview;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);
        // Binding must follow setContentView, because the lookup searches the views that layout
        // created.
        ButterKnife.bind(this);
        Rladview.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.Imgcancelads)
    void callintent(View view) {
        Intent i = new Intent(AdActivity.this, ActivitySong.class);
        startActivity(i);
        finish();
    }

    @OnClick(R.id.Imgads)
    void callintentads(View view) {
        Intent i = new Intent(AdActivity.this, ActivitySong.class);
        startActivity(i);
        finish();
        // finish() does not end this method, so the second intent still starts after the song
        // screen is launched.
        String url="https://play.google.com/store/apps/details?id=com.birthday.songmaker";
        i=new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        startActivity(i);
    }

    /**
     * Back does not simply close this screen; it goes to the song screen and removes this one from
     * the stack.
     */
    @Override
    public void onBackPressed() {
        Intent i = new Intent(AdActivity.this, ActivitySong.class);
        startActivity(i);
        finish();
    }
}
