package valbevio.com.myapplication;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Callable;

import stubs.AppServer;
import valbevio.com.myapplication.Rest.Constants;

/** The stub server the tests run against, and a wait on the main looper. */
public final class TestServer {
    private static HttpServer server;

    /** Starts the stub server once, points the app at it and forgets the lists of earlier tests. */
    public static void start() throws IOException {
        // Started once per JVM. Port 0 takes a free port, which url() reads back.
        if (server == null) {
            server = AppServer.start(0, new File("stubs/data"));
        }
        // Set every time, because pointAtClosedPort may have changed it in an earlier test.
        System.setProperty("server.url", url());
        // These lists are static and would otherwise carry over between tests.
        Constants.sliderlist.clear();
        Constants.applist.clear();
        Constants.exitlist.clear();
    }

    public static String url() {
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    /** Points the app at a port where nothing listens, so each request fails. */
    public static void pointAtClosedPort() {
        System.setProperty("server.url", "http://localhost:1/");
    }

    /** Runs the main looper until the condition holds, for at most 10 s. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        // 10000 ms from now; past that, the wait fails with an AssertionError.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Runs the work that network threads posted to the main thread.
            shadowOf(Looper.getMainLooper()).idle();
            // Gives background threads time to progress between checks.
            Thread.sleep(20);
        }
    }
}
