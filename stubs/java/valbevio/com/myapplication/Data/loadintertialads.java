package valbevio.com.myapplication.Data;

import android.app.Activity;

/**
 * Stand-in for the interstitial ad network, which is not rebuilt here: it shows no ad and calls
 * back at once, as the network does once its ad is closed.
 */
public class loadintertialads {
    private static loadintertialads instance;

    public interface MyCallback {
        void callbackCall();
    }

    public static loadintertialads getInstance() {
        if (instance == null) {
            instance = new loadintertialads();
        }
        return instance;
    }

    public void loadintertialads(Activity activity, MyCallback callback) {
        callback.callbackCall();
    }
}
