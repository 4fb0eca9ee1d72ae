/*
 * Keeps one lazily made instance that owns at most one ProgressDialog at a time. Both showprogress
 * variants go through show, which dismisses any earlier dialog before making a new one, and
 * hideprogress dismisses it and forgets it. The connection popup is a separate alert that the
 * instance does not track.
 */
package valbevio.com.myapplication.Data;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;

import valbevio.com.myapplication.R;

/**
 * The app's one progress popup, and the popup that tells the user there is no connection.
 */
public class loadpopup {
    /**
     * Made on the first getInstance call and kept for the life of the process.
     */
    private static loadpopup instance;
    private ProgressDialog progress;

    public static loadpopup getInstance() {
        if (instance == null) {
            instance = new loadpopup();
        }
        return instance;
    }

    public void showprogress(Activity activity) {
        show(activity, R.string.loading);
    }

    public void showprogress1(Activity activity) {
        show(activity, R.string.please_wait);
    }

    private void show(Activity activity, int message) {
        // Closing any dialog still showing keeps two from stacking and keeps the field pointing at
        // the one on screen.
        hideprogress();
        progress = new ProgressDialog(activity);
        progress.setMessage(activity.getString(message));
        // Not cancelable, so only hideprogress closes it.
        progress.setCancelable(false);
        progress.show();
    }

    public void hideprogress() {
        if (progress != null && progress.isShowing()) {
            progress.dismiss();
        }
        // Cleared even when nothing was showing, so calling hideprogress twice does nothing more.
        progress = null;
    }

    public void showconnectionpopup(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.no_connection)
                .setMessage(R.string.check_connection)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
