package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

/**
 * Stand-in for the app's server, which can't be had here. It answers both ApiInterface calls from
 * the files under stubs/data (apps.tsv for the app list, the files in songs/ for the song list) and
 * serves the images and songs that its answers point at, under its own address.
 * Run alone: java stubs/java/stubs/AppServer.java [port]
 */
public class AppServer {
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        start(port, new File("stubs/data"));
        System.out.println("Stub server on http://localhost:" + port + "/");
    }

    public static HttpServer start(int port, final File data) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/collection/get_recored.php", exchange -> {
            String key = exchange.getRequestHeaders().getFirst("key");
            if (key == null || key.isEmpty()) {
                send(exchange, 401, "text/plain", "key header missing".getBytes(StandardCharsets.UTF_8));
                return;
            }
            StringBuilder json = new StringBuilder();
            for (String line : Files.readAllLines(new File(data, "apps.tsv").toPath(), StandardCharsets.UTF_8)) {
                String[] f = line.split("\t");
                if (line.startsWith("#") || f.length < 4) continue;
                json.append(json.length() == 0 ? "" : ",").append("{\"category\":").append(quote(f[0]))
                        .append(",\"App Name\":").append(quote(f[1]))
                        .append(",\"image\":").append(quote(base(exchange) + "images/" + f[2]))
                        .append(",\"url\":").append(quote(f[3])).append("}");
            }
            sendJson(exchange, json);
        });
        server.createContext("/data-hide/services/sms/get_rakhi_songs.php", exchange -> {
            String[] songs = new File(data, "songs").list();
            Arrays.sort(songs);
            StringBuilder json = new StringBuilder();
            for (String song : songs) {
                json.append(json.length() == 0 ? "" : ",")
                        .append("{\"name\":").append(quote(song.replaceFirst("\\.[^.]*$", "")))
                        .append(",\"url\":").append(quote(base(exchange) + "songs/" + song)).append("}");
            }
            sendJson(exchange, json);
        });
        for (final String folder : Arrays.asList("images", "songs")) {
            server.createContext("/" + folder + "/", exchange -> {
                File file = new File(new File(data, folder), new File(exchange.getRequestURI().getPath()).getName());
                if (file.isFile()) {
                    send(exchange, 200, Files.probeContentType(file.toPath()), Files.readAllBytes(file.toPath()));
                } else {
                    send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                }
            });
        }
        server.start();
        return server;
    }

    private static String base(HttpExchange exchange) {
        return "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
    }

    private static String quote(String value) {
        return "\"" + value.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    private static void sendJson(HttpExchange exchange, StringBuilder items) throws IOException {
        String json = "{\"AllDetails\":[" + items + "]}";
        send(exchange, 200, "application/json", json.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
