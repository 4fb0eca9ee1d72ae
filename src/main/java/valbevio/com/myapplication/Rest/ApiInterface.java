/*
 * Declares two Retrofit GET calls whose JSON bodies arrive as untyped Object; only the first sends
 * a key header.
 */
package valbevio.com.myapplication.Rest;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;

public interface ApiInterface {
  @GET("collection/get_recored.php")
  Call<Object> getapplist(@Header("key") String key);

  @GET("data-hide/services/sms/get_rakhi_songs.php")
  Call<Object> getAllSongList();
}
