/*
 * Holds network-state labels and static lists shared across the app, and fills those lists from
 * two Retrofit requests. getapplist sorts entries into slider, app and exit lists by category.
 * getsongslist builds song entries. Both store the caller's callback in the shared myCallback
 * field and report a failure flag once the response or error arrives. On Android, Retrofit
 * delivers those callbacks on the main thread.
 */
package valbevio.com.myapplication.Rest;

import android.net.ConnectivityManager;

import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import valbevio.com.myapplication.Data.model_lesson;

public class Constants {
  public static final String CONNECTIVITY_ACTION = ConnectivityManager.CONNECTIVITY_ACTION;
  public static final String CONNECT_TO_MOBILE = "MOBILE";
  public static final String CONNECT_TO_WIFI = "WIFI";
  public static final String NOT_CONNECT = "NOT_CONNECT";
  public static ArrayList<Model> sliderlist = new ArrayList<>();
  public static ArrayList<Model> applist = new ArrayList<>();
  public static ArrayList<Model> exitlist = new ArrayList<>();
  public static ArrayList<model_lesson> AlSongList = new ArrayList<>();

  public interface MyCallback {
    void callbackCall(boolean b);
  }

  /**
   * Only one pending caller is held at a time. Whichever response arrives first delivers to the
   * callback stored at that moment and then clears it.
   */
  public static MyCallback myCallback;

  public static void getapplist(MyCallback callbacks) {
    myCallback = callbacks;
    // A non-empty slider list skips the request and calls back at once with the lists it holds.
    if (sliderlist.size() <= 0) {
      // The flag is a one-element array so the anonymous callback can assign to it.
      final boolean[] isFail = {false};
      ApiInterface apiService = ApiClient.getClient1().create(ApiInterface.class);
      Call<Object> call = apiService.getapplist("YOUR_API_KEY");

      call.enqueue(new Callback<Object>() {
        @Override
        public void onResponse(Call<Object> call, Response<Object> response) {
          if (response.isSuccessful()) {
            try {
              // The body is a Gson-built object tree, so it is written back to a JSON string and
              // then parsed with org.json.
              String resp = new Gson().toJson(response.body());
              JSONObject jsonobject;
              JSONArray jsonarray;
              try {
                jsonobject = new JSONObject(resp);
                jsonarray = jsonobject.getJSONArray("AllDetails");
                // Each answer replaces the lists, so a request made again does not append twice.
                sliderlist.clear();
                applist.clear();
                exitlist.clear();
                for (int i = 0; i < jsonarray.length(); i++) {
                  JSONObject item = jsonarray.getJSONObject(i);
                  Model app = new Model();
                  app.setImgurl(item.getString("url"));
                  app.setImgname(item.getString("App Name"));
                  app.setImg(item.getString("image"));
                  // category selects the list: 1 = slider, 2 = apps, 3 = exit
                  String cat = item.getString("category");
                  // Categories other than 1, 2 or 3 are skipped. For example, an item with
                  // category "2" goes only to applist.
                  if (cat.equals("1")) {
                    sliderlist.add(app);
                  }else if (cat.equals("2")) {
                    applist.add(app);
                  }else if (cat.equals("3")) {
                    exitlist.add(app);
                  }
                }
              } catch (JSONException e) {
                e.printStackTrace();
              }
              // Only exceptions other than JSONException reach the outer catch and set the failure
              // flag.
              isFail[0] = false;
            } catch (Exception e) {
              isFail[0] = true;
            }
          } else {
            isFail[0] = true;
          }
          // The null check and reset make each stored callback fire at most once.
          if (myCallback != null) {
            myCallback.callbackCall(isFail[0]);
            myCallback = null;
          }
        }

        @Override
        public void onFailure(Call<Object> call, Throwable t) {
          if (myCallback != null) {
            myCallback.callbackCall(true);
            myCallback = null;
          }
        }
      });
    } else {
      // The shared slot is cleared, so a response still pending from an earlier request reports to
      // no one.
      myCallback = null;
      callbacks.callbackCall(false);
    }

  }
  /**
   * The list is returned right away, while the request is still running. It is empty at that point
   * and is filled only when the response arrives, just before the callback fires.
   */
  public static ArrayList<model_lesson> getsongslist(MyCallback callbacks,String catid) {
    // A fresh list is created on each call, so a list handed out by an earlier call keeps its old
    // entries. Unlike the slider check in getapplist, this method always sends a new request.
    AlSongList = new ArrayList<>();
    myCallback = callbacks;
    final boolean[] isFail = {false};
    // This call uses a different client from getapplist.
    ApiInterface apiService = ApiClient.getClientvideostatus().create(ApiInterface.class);
    Call<Object> call = apiService.getAllSongList();

    call.enqueue(new Callback<Object>() {
      @Override
      public void onResponse(Call<Object> call, Response<Object> response) {
        if (response.isSuccessful()) {
          try {
            String resp = new Gson().toJson(response.body());
            JSONObject jsonobject;
            JSONArray jsonarray;
            try {
              jsonobject = new JSONObject(resp);
              jsonarray = jsonobject.getJSONArray("AllDetails");
              for (int i = 0; i < jsonarray.length(); i++) {
                JSONObject item = jsonarray.getJSONObject(i);

                model_lesson song=new model_lesson();
                // Each item's "url" goes into des and its "name" into title, in the order the
                // response lists them.
                song.setDes(item.getString("url"));
                song.setTitle(item.getString("name"));

                AlSongList.add(song);
              }
            } catch (JSONException e) {
              e.printStackTrace();
            }
            isFail[0] = false;
          } catch (Exception e) {
            isFail[0] = true;
          }
        } else {
          isFail[0] = true;
        }
        if (myCallback != null) {
          myCallback.callbackCall(isFail[0]);
          myCallback = null;
        }
      }

      @Override
      public void onFailure(Call<Object> call, Throwable t) {
        if (myCallback != null) {
          myCallback.callbackCall(true);
          myCallback = null;
        }
      }
    });
    return AlSongList;
   }
}
