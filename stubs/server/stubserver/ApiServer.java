/*
 * Stand-in for the video API server, which can't be reached from here (see README). It serves the
 * three calls under /video_status_api/ from stubs/data/videos.tsv, computing each page from the
 * data and the query, and the thumbnail and video files under stubs/media. It takes requests with
 * the absolute URL too, whatever the host, as an HTTP proxy gets them: the app's fixed hosts reach
 * it through the http.proxyHost and http.proxyPort settings.
 *
 * Run from the project's folder: java stubs/server/stubserver/ApiServer.java [port]
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ApiServer {
    private static final String API = "/video_status_api/";
    /** C, cat_id, cat_name. */
    private final List<String[]> categories = new ArrayList<>();
    /** V, cat_id, views, title, video_path, thumbnail_path. */
    private final List<String[]> videos = new ArrayList<>();
    private final Path media;

    public ApiServer(Path stubs) throws IOException {
        for (String line : Files.readAllLines(stubs.resolve("data/videos.tsv"))) {
            String[] fields = line.split("\t");
            if (fields[0].equals("C")) {
                categories.add(fields);
            } else if (fields[0].equals("V")) {
                videos.add(fields);
            }
        }
        media = stubs.resolve("media").toAbsolutePath().normalize();
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = new ApiServer(Paths.get("stubs")).start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Video API stand-in on port " + server.getAddress().getPort()
                + "; a client reaches it with http.proxyHost=localhost, http.proxyPort=" + server.getAddress().getPort());
    }

    /** Listens on this machine's loopback address; port 0 takes a free one. */
    public HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(API, this::handle);
        server.start();
        return server;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring(API.length());
        Map<String, String> query = new HashMap<>();
        if (exchange.getRequestURI().getQuery() != null) {
            for (String pair : exchange.getRequestURI().getQuery().split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(kv[0], kv.length > 1 ? kv[1] : "");
            }
        }
        String json = null;
        if (name.equals("get_status_video_category.php")) {
            StringBuilder data = new StringBuilder();
            for (String[] c : categories) {
                data.append(data.length() > 0 ? "," : "").append("{\"cat_id\":").append(quote(c[1])).append(",\"cat_name\":").append(quote(c[2])).append('}');
            }
            json = "{\"data\":[" + data + "]}";
        } else if (name.equals("get_status_video_by_cat.php")) {
            List<String[]> inCategory = new ArrayList<>();
            for (String[] v : videos) {
                if (v[1].equals(query.get("cat_id"))) {
                    inCategory.add(v);
                }
            }
            json = page(inCategory, query);
        } else if (name.equals("get_status_video_popular.php")) {
            List<String[]> popular = new ArrayList<>(videos);
            popular.sort((a, b) -> Integer.parseInt(b[2]) - Integer.parseInt(a[2]));
            json = page(popular, query);
        }
        Path file = media.resolve(name).normalize();
        byte[] body;
        if (json != null) {
            body = json.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
        } else if (file.startsWith(media) && Files.isRegularFile(file)) {
            body = Files.readAllBytes(file);
        } else {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Page numbers start at 1; a page past the last has no data. */
    private static String page(List<String[]> list, Map<String, String> query) {
        int limit = Integer.parseInt(query.get("limit"));
        int page = Integer.parseInt(query.get("page"));
        StringBuilder data = new StringBuilder();
        for (int i = (page - 1) * limit; i < Math.min(list.size(), page * limit); i++) {
            String[] v = list.get(i);
            data.append(data.length() > 0 ? "," : "").append("{\"title\":").append(quote(v[3])).append(",\"video_path\":").append(quote(v[4]))
                    .append(",\"thumbnail_path\":").append(quote(v[5])).append('}');
        }
        return "{\"pages\":" + (list.size() + limit - 1) / limit + ",\"cur_page\":" + page + ",\"data\":[" + data + "]}";
    }

    private static String quote(String s) {
        return '"' + s.replace("\\", "\\\\").replace("\"", "\\\"") + '"';
    }
}
