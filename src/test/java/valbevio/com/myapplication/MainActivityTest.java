/*
 * Robolectric tests of the home screen. launch builds MainActivity, expects its first dialog to be
 * a ProgressDialog and waits until the app-list request hides it. The tests cover listing apps by
 * category from the stub server, reuse of the lists held in Constants on a second start, a failed
 * request, the exit popup driven by the back key, connectivity broadcasts, and the home button's
 * delayed move to AdActivity. setUp clears those lists before each test, so every test starts with
 * an empty cache.
 */
package valbevio.com.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import valbevio.com.myapplication.Activity.AugustSong.AdActivity;
import valbevio.com.myapplication.Rest.Constants;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Before
    public void setUp() throws Exception {
        TestServer.start();
    }

    private MainActivity launch() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Taken straight after setup, the latest dialog is the progress popup that the launch
        // request showed.
        final Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog);
        TestServer.waitFor(() -> !progress.isShowing());
        return activity;
    }

    private static void back(MainActivity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void startListsTheServersAppsByCategoryAndOpensThem() throws Exception {
        MainActivity activity = launch();
        // Starting the screen asks for external storage write permission first.
        assertEquals(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // The server holds eight records; the one of category 4 is in no list.
        assertEquals(2, activity.slider.getChildCount());
        // Three apps here, two in the exit list and two slides make seven of the eight records.
        assertEquals(3, activity.Rvapplist.getAdapter().getItemCount());
        assertEquals(2, activity.Rvexitlist.getAdapter().getItemCount());

        // The second slide opens the store page its record names.
        activity.slider.getChildAt(1).performClick();
        Intent slide = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, slide.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.cakemaker", slide.getDataString());

        // Idling lets the RecyclerView lay out, so the holder at position 2 exists.
        shadowOf(Looper.getMainLooper()).idle();
        View item = activity.Rvapplist.findViewHolderForAdapterPosition(2).itemView;
        item.findViewById(R.id.iv_icon).performClick();
        Intent app = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/details?id=com.example.recipes", app.getDataString());
    }

    @Test
    public void startedAgainInTheSameProcessShowsTheListsItHolds() throws Exception {
        // The first launch fills Constants' lists, and nothing clears them before the second
        // start, which must show them without keeping a progress dialog open.
        launch();
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(3, again.Rvapplist.getAdapter().getItemCount());
        assertEquals(2, again.slider.getChildCount());
    }

    @Test
    public void failedRequestHidesThePopupAndLeavesTheGridsEmpty() throws Exception {
        TestServer.pointAtClosedPort();
        MainActivity activity = launch();
        // After a failed request the home screen sets no adapters at all, while the songs screen
        // sets one with zero rows.
        assertNull(activity.Rvapplist.getAdapter());
        assertNull(activity.Rvexitlist.getAdapter());
        assertEquals(0, activity.slider.getChildCount());
        final Boolean[] failed = {null};
        Constants.getapplist(isfail -> failed[0] = isfail);
        TestServer.waitFor(() -> failed[0] != null);
        assertTrue(failed[0]);
    }

    @Test
    public void backShowsTheExitPopupAndYesFinishes() throws Exception {
        MainActivity activity = launch();
        // Each back press toggles the exit popup: the first opens it and the second closes it.
        back(activity);
        assertEquals(View.VISIBLE, activity.exitpopup.getVisibility());
        back(activity);
        assertEquals(View.GONE, activity.exitpopup.getVisibility());
        back(activity);
        // "No" only closes the popup; "yes" closes it and also finishes the screen.
        activity.no.performClick();
        assertEquals(View.GONE, activity.exitpopup.getVisibility());
        assertFalse(activity.isFinishing());
        back(activity);
        activity.yes.performClick();
        assertEquals(View.GONE, activity.exitpopup.getVisibility());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void connectivityBroadcastTellsWhetherOnline() throws Exception {
        MainActivity activity = launch();
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Reports a connected wifi network as the active one.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(MainActivity.isonline);
        // The online broadcast adds no dialog, so the only dialog shown is still the launch
        // progress popup.
        assertEquals(1, ShadowDialog.getShownDialogs().size());

        // With no active network the status becomes NOT_CONNECT, so the screen goes offline and
        // shows the no-connection alert.
        shadowOf(manager).setActiveNetworkInfo(null);
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(MainActivity.isonline);
        AlertDialog popup = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(popup.isShowing());
        assertEquals(activity.getString(R.string.no_connection), shadowOf(popup).getTitle());
    }

    @Test
    public void homeButtonShowsProgressThenOpensAdActivity() throws Exception {
        MainActivity activity = launch();
        activity.btnhome.performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        // Advances the looper clock by 3000 ms; by then the progress dialog is expected to be
        // closed and AdActivity started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertFalse(progress.isShowing());
        assertEquals(AdActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
