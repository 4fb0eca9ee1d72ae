/*
 * Checks that AdActivity shows its ad panel and that each of its three exits (the cancel button, a
 * tap on the ad and back) starts ActivitySong and finishes the ad screen.
 */
package valbevio.com.myapplication.Activity.AugustSong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import valbevio.com.myapplication.R;

@RunWith(RobolectricTestRunner.class)
public class AdActivityTest {
    private static AdActivity show() {
        AdActivity activity = Robolectric.buildActivity(AdActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.Rladview).getVisibility());
        return activity;
    }

    private static void assertGoesToSongs(AdActivity activity, Intent started) {
        assertEquals(ActivitySong.class.getName(), started.getComponent().getClassName());
        // isFinishing turns true once finish has been called, so this shows that the ad screen
        // closed itself.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void adPanelShowsAndEachWayGoesOnToSongs() {
        AdActivity cancelled = show();
        cancelled.findViewById(R.id.Imgcancelads).performClick();
        assertGoesToSongs(cancelled, shadowOf(cancelled).getNextStartedActivity());

        AdActivity opened = show();
        opened.findViewById(R.id.Imgads).performClick();
        // A tap on the ad starts two activities, first the store link and then the songs screen;
        // getNextStartedActivity takes them in that order.
        Intent store = shadowOf(opened).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().startsWith("https://play.google.com/store/apps/details"));
        assertGoesToSongs(opened, shadowOf(opened).getNextStartedActivity());

        AdActivity backed = show();
        backed.onBackPressed();
        assertGoesToSongs(backed, shadowOf(backed).getNextStartedActivity());
    }
}
