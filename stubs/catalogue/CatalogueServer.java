/*
 * Catalogue server stand-in: replaces the app's catalogue server, which is not to be had here. A
 * small HTTP server on a free loopback port that answers /x_xbody/1_.php?act=...&la=... with the
 * rows of the table the act names, read from its own data files (data/<act>.json). A field given
 * per language ({"en": ..., "ru": ...}) is answered in the requested language, falling back to en.
 * An unknown act gets an empty list.
 */
package catalogue;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

public class CatalogueServer {
    private final HttpServer server;
    private final File data;

    public CatalogueServer(File data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/x_xbody/1_.php", new HttpHandler() {
            public void handle(HttpExchange exchange) throws IOException {
                Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
                byte[] body = answer(query.get("act"), query.get("la")).getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                exchange.sendResponseHeaders(200, body.length);
                OutputStream out = exchange.getResponseBody();
                out.write(body);
                out.close();
            }
        });
        server.start();
    }

    /** The base URL to give the app (its api.url setting). */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    String answer(String act, String la) throws IOException {
        File table = new File(data, act + ".json");
        if (act == null || !act.matches("[a-z_]+") || !table.isFile()) return "[]";
        JsonArray rows = JsonParser.parseString(new String(Files.readAllBytes(table.toPath()),
                StandardCharsets.UTF_8)).getAsJsonArray();
        for (JsonElement row : rows) {
            JsonObject fields = row.getAsJsonObject();
            for (Map.Entry<String, JsonElement> field : fields.entrySet()) {
                if (field.getValue().isJsonObject()) {
                    JsonObject langs = field.getValue().getAsJsonObject();
                    field.setValue(langs.has(la) ? langs.get(la) : langs.get("en"));
                }
            }
        }
        return rows.toString();
    }

    static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<String, String>();
        if (raw == null) return query;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) query.put(pair.substring(0, eq), java.net.URLDecoder.decode(pair.substring(eq + 1),
                    StandardCharsets.UTF_8));
        }
        return query;
    }
}
