package valbevio.com.myapplication.Rest;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
  /**
   * The app's server. The system property server.url points both clients at another host, such as
   * the stub server on this machine.
   */
  public static String getBaseUrl() {
    // The property is read on every call, so a property set later applies to the next client
    // built.
    return System.getProperty("server.url", "http://localhost:8080/");
  }

  public static Retrofit getClient1() {
    return new Retrofit.Builder()
        .baseUrl(getBaseUrl())
        .addConverterFactory(GsonConverterFactory.create())
        .build();
  }

  public static Retrofit getClientvideostatus() {
    // The same client as getClient1, so it follows server.url too.
    return getClient1();
  }
}
