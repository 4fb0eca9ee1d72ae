/*
 * Runs as a Robolectric test with native graphics, so the view tree really draws into a bitmap.
 * The stub server is bound to the port of ApiClient.getBaseUrl, so the app's default url reaches
 * it without setting server.url. The launcher activity is looked up through the package manager
 * and then cast to MainActivity to read its views. The wait covers both the request's progress
 * dialog and the image loads, so the picture shows loaded icons; the server is stopped in finally
 * even when a step throws.
 */
package valbevio.com.myapplication;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URI;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import stubs.AppServer;
import valbevio.com.myapplication.Rest.ApiClient;
import valbevio.com.myapplication.Rest.Constants;
import valbevio.com.myapplication.Rest.Model;

/**
 * The README's start command: starts the stub server at the app's server setting, launches the
 * manifest's launcher activity against it, waits until the home screen has loaded, saves a picture
 * of it to target/home.png and prints what it lists.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        HttpServer server = AppServer.start(URI.create(ApiClient.getBaseUrl()).getPort(), new File("stubs/data"));
        try {
            Context context = RuntimeEnvironment.getApplication();
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            final MainActivity activity = (MainActivity) Robolectric.buildActivity(launcher, launch).setup().get();
            // waitFor gives up with an AssertionError after 10 s if the images never appear.
            TestServer.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing() && imagesShown(activity));

            // The bitmap is as large as the decor view was laid out during setup.
            Bitmap picture = Bitmap.createBitmap(activity.getWindow().getDecorView().getWidth(),
                    activity.getWindow().getDecorView().getHeight(), Bitmap.Config.ARGB_8888);
            activity.getWindow().getDecorView().draw(new Canvas(picture));
            try (FileOutputStream out = new FileOutputStream("target/home.png")) {
                // PNG is lossless, so the quality argument of 100 has no effect on it.
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Home screen of " + activity.getClass().getName() + ", saved to target/home.png");
            print("Slides", activity.slider.getChildCount(), Constants.sliderlist);
            // The adapter stays null when the request failed, which is why it is checked before
            // counting.
            print("Apps", activity.Rvapplist.getAdapter() == null ? 0 : activity.Rvapplist.getAdapter().getItemCount(), Constants.applist);
            print("Exit popup apps", activity.Rvexitlist.getAdapter() == null ? 0 : activity.Rvexitlist.getAdapter().getItemCount(), Constants.exitlist);
        } finally {
            server.stop(0);
        }
    }

    /** True once every slide and every app icon on screen shows its image. */
    private static boolean imagesShown(MainActivity activity) {
        for (int i = 0; i < activity.slider.getChildCount(); i++) {
            // Every slider child is taken to be an ImageView; a null drawable means its image has
            // not loaded yet.
            if (((ImageView) activity.slider.getChildAt(i)).getDrawable() == null) return false;
        }
        RecyclerView apps = activity.Rvapplist;
        // Only the rows currently laid out are checked, not every item in the adapter.
        for (int i = 0; i < apps.getChildCount(); i++) {
            if (((ImageView) apps.getChildAt(i).findViewById(R.id.iv_icon)).getDrawable() == null) return false;
        }
        return true;
    }

    private static void print(String title, int shown, List<Model> items) {
        System.out.println(title + " (" + shown + " shown):");
        for (Model item : items) {
            System.out.println("  " + item.getImgname() + "  opens " + item.getImgurl());
        }
    }
}
