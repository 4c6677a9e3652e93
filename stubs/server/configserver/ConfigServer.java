// Stand-in for the app's config server (its address is hidden in MainActivity), on 127.0.0.1 at a
// port the caller picks (0: any free one). Its data file maps each package to its config rows and
// its link list; "{server}" in the data stands for this server's own address.
//   POST /config?pkg=<package>  ->  {"message":[rows]}, 404 for a package it doesn't hold
//   GET  /links/<package>       ->  {"message":[{"id":..,"link":..}, ...]}
// The app reaches it through the system property gridmaker.config.url = url().
package configserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public class ConfigServer {

    public final HttpServer server;
    public final String address;
    public final JSONObject packages;

    public ConfigServer(Path data, int port) throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        address = "http://127.0.0.1:" + server.getAddress().getPort();
        packages = new JSONObject(Files.readString(data).replace("{server}", address));
        server.createContext("/config", exchange -> {
            String query = exchange.getRequestURI().getQuery();
            String pkg = query != null && query.startsWith("pkg=") ? query.substring(4) : "";
            answer(exchange, "POST".equals(exchange.getRequestMethod()) ? list(pkg, "rows") : null);
        });
        server.createContext("/links/", exchange ->
                answer(exchange, list(exchange.getRequestURI().getPath().substring("/links/".length()), "links")));
        server.start();
    }

    /** The value for gridmaker.config.url: the app appends its package name. */
    public String url() {
        return address + "/config?pkg=";
    }

    public void stop() {
        server.stop(0);
    }

    public JSONArray list(String pkg, String name) {
        JSONObject entry = packages.optJSONObject(pkg);
        return entry == null ? null : entry.optJSONArray(name);
    }

    public static void answer(HttpExchange exchange, JSONArray message) throws IOException {
        byte[] body = (message == null ? "{\"error\":\"not found\"}"
                : "{\"message\":" + message + "}").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(message == null ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
