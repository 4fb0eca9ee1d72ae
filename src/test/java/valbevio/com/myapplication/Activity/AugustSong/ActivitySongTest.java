/*
 * Robolectric tests of the songs screen against the stub HTTP server started before each test.
 * open reaches the screen the way a user does, through AdActivity's cancel button, then waits for
 * the list callback to hide the progress panel and idles the main looper so the RecyclerView lays
 * out its rows. chooseSecond adds a tap on row 1. The tests check the listing, a failed list
 * request, a download that succeeds and one that fails, sharing to each app, and the back button.
 */
package valbevio.com.myapplication.Activity.AugustSong;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import valbevio.com.myapplication.R;
import valbevio.com.myapplication.Rest.Constants;
import valbevio.com.myapplication.TestServer;

@RunWith(RobolectricTestRunner.class)
public class ActivitySongTest {
    @Before
    public void setUp() throws Exception {
        // start also resets server.url and clears Constants' lists, so a test that pointed at a
        // closed port or filled the lists does not affect the next one.
        TestServer.start();
    }

    /** Goes the way a user does: the ad screen's cancel opens the songs screen. */
    private static ActivitySong open() throws Exception {
        AdActivity ad = Robolectric.buildActivity(AdActivity.class).setup().get();
        ad.findViewById(R.id.Imgcancelads).performClick();
        // The intent AdActivity started is the one used to build ActivitySong, so the screen gets
        // whatever AdActivity put in it.
        Intent next = shadowOf(ad).getNextStartedActivity();
        final ActivitySong activity = Robolectric.buildActivity(ActivitySong.class, next).setup().get();
        // waitFor idles the main looper while it polls, which lets the callback posted from the
        // request run.
        TestServer.waitFor(() -> activity.rl_progressbar_main.getVisibility() == View.GONE);
        // This extra idle lets the RecyclerView lay out, so findViewHolderForAdapterPosition
        // returns holders and not null.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static RecyclerView list(ActivitySong activity) {
        return (RecyclerView) activity.findViewById(R.id.Rvsonglist);
    }

    /** Clicks as a user does: the click listeners take one click a frame. */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the screen and chooses its second song. */
    private static ActivitySong chooseSecond() throws Exception {
        ActivitySong activity = open();
        click(list(activity).findViewHolderForAdapterPosition(1).itemView);
        return activity;
    }

    @Test
    public void listsTheServersSongsAndChoosingOneOpensSharing() throws Exception {
        ActivitySong activity = open();
        RecyclerView list = list(activity);
        // The stub data holds three songs, "Festival" at row 0 and "Lullaby" at row 1.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Festival", ((TextView) list.findViewHolderForAdapterPosition(0).itemView).getText().toString());
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("Lullaby", activity.TvTitle.getText().toString());
        assertEquals(View.VISIBLE, activity.sharingpopup.getVisibility());
    }

    @Test
    public void failedListRequestHidesTheProgressAndListsNothing() throws Exception {
        TestServer.pointAtClosedPort();
        // After a failed request the adapter is still set, with zero rows; the call below then
        // checks that the callback reports isfail as true.
        assertEquals(0, list(open()).getAdapter().getItemCount());
        final Boolean[] failed = {null};
        Constants.getsongslist(isfail -> failed[0] = isfail, "");
        TestServer.waitFor(() -> failed[0] != null);
        assertTrue(failed[0]);
    }

    @Test
    public void downloadSavesTheSongAndSaysWhere() throws Exception {
        ActivitySong activity = chooseSecond();
        click(activity.Sldownload);
        // The toast is shown only in onPostExecute, so its appearance marks the end of the
        // download.
        TestServer.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(100, activity.arc_progress.getProgress());
        // The toast reads "Saved to <path>", so removing the prefix leaves the saved file's path,
        // which is then compared byte for byte with the stub file.
        File saved = new File(ShadowToast.getTextOfLatestToast().replace("Saved to ", ""));
        assertArrayEquals(Files.readAllBytes(new File("stubs/data/songs/Lullaby.wav").toPath()), Files.readAllBytes(saved.toPath()));
    }

    @Test
    public void downloadThatFailsSaysSo() throws Exception {
        ActivitySong activity = chooseSecond();
        // Points the chosen song at a file the server does not have, so the download ends in the
        // failure toast.
        activity.selected.setDes(TestServer.url() + "songs/missing.wav");
        click(activity.Sldownload);
        TestServer.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(activity.getString(R.string.download_failed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsTitleAndLinkToEachApp() throws Exception {
        ActivitySong activity = chooseSecond();
        String text = "Lullaby\n" + TestServer.url() + "songs/Lullaby.wav";
        View[] buttons = {activity.Slwhtsup, activity.Slfb, activity.Slinsta};
        String[] packages = {"com.whatsapp", "com.facebook.katana", "com.instagram.android"};
        for (int i = 0; i < buttons.length; i++) {
            click(buttons[i]);
            Intent sent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_SEND, sent.getAction());
            assertEquals(packages[i], sent.getPackage());
            assertEquals(text, sent.getStringExtra(Intent.EXTRA_TEXT));
        }
        click(activity.Slshare);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(text, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        // With checkActivities on, startActivity throws for intents no installed activity handles,
        // which drives share into its not-installed toast.
        shadowOf(activity.getApplication()).checkActivities(true);
        click(activity.Slwhtsup);
        assertEquals("WhatsApp is not installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backClosesThePopupThenTheScreen() throws Exception {
        ActivitySong activity = chooseSecond();
        click(activity.findViewById(R.id.Imgback));
        assertEquals(View.GONE, activity.sharingpopup.getVisibility());
        assertFalse(activity.isFinishing());
        click(activity.findViewById(R.id.Imgback));
        assertTrue(activity.isFinishing());
    }
}
