// Stand-in for the app's API server (it can't be had here).
package com.ixrotra.api;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the app's API server (NetManager's base URL, which can't be had here). It answers
 * the ten NetApi endpoints from api-data.json, where each endpoint's node says how:
 * "byId" picks a child by the id query (an unknown id answers code 404), "paged" answers
 * {"List": page} by the page query (first page 1, PAGE_SIZE items, then empty pages), "array"
 * answers a bare JSON array, and any other object is answered with code 200 added. "${base}" in
 * the data becomes this server's URL. img/* answers one placeholder PNG and page/* a small page.
 *
 * Run: mvn -q compile exec:java -Dexec.mainClass=com.ixrotra.api.ApiStandIn -Dexec.args=PORT
 */
public class ApiStandIn {
    public static final int PAGE_SIZE = 5;
    private static JsonObject sData;

    /** One answer: HTTP status, content type and body. */
    public static class Answer {
        public final int status;
        public final String contentType;
        public final byte[] body;

        Answer(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args[0]);
        String base = "http://localhost:" + port + "/";
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            Answer answer = answer(exchange.getRequestURI().getRawPath().substring(1),
                    exchange.getRequestURI().getRawQuery(), base);
            exchange.getResponseHeaders().set("Content-Type", answer.contentType);
            exchange.sendResponseHeaders(answer.status, answer.body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer.body);
            }
        });
        server.start();
        System.out.println("API stand-in on " + base);
    }

    /**
     * @param path  request path without the leading "/"
     * @param query raw query string, or null
     * @param base  this server's URL, ending with "/"
     */
    public static Answer answer(String path, String query, String base) throws IOException {
        if (path.startsWith("img/")) {
            return new Answer(200, "image/png", read("placeholder.png"));
        }
        if (path.startsWith("page/")) {
            return text(200, "text/html; charset=utf-8", "<html><body><h1>" + path.substring(5) + "</h1></body></html>");
        }
        JsonElement node = data().get(path);
        if (node == null) {
            return text(404, "text/plain", "not found");
        }
        Map<String, String> params = parseQuery(query);
        JsonElement result = resolve(node.deepCopy(), params);
        return text(200, "application/json; charset=utf-8", new Gson().toJson(result).replace("${base}", base));
    }

    private static JsonElement resolve(JsonElement node, Map<String, String> params) {
        JsonObject object = node.getAsJsonObject();
        if (object.has("byId")) {
            JsonElement child = object.getAsJsonObject("byId").get(String.valueOf(params.get("id")));
            if (child == null) {
                JsonObject error = new JsonObject();
                error.addProperty("code", "404");
                error.addProperty("msg", "未找到 id=" + params.get("id"));
                return error;
            }
            return resolve(child, params);
        }
        if (object.has("array")) {
            return object.get("array");
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("code", "200");
        answer.addProperty("msg", "");
        if (object.has("paged")) {
            JsonArray all = object.getAsJsonArray("paged");
            JsonArray page = new JsonArray();
            int start = (pageOf(params) - 1) * PAGE_SIZE;
            for (int i = Math.max(0, start); i < Math.min(all.size(), start + PAGE_SIZE); i++) {
                page.add(all.get(i));
            }
            answer.add("List", page);
            return answer;
        }
        for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
            answer.add(entry.getKey(), entry.getValue());
        }
        return answer;
    }

    private static int pageOf(Map<String, String> params) {
        try {
            return Integer.parseInt(params.get("page"));
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    private static Map<String, String> parseQuery(String query) throws IOException {
        Map<String, String> params = new HashMap<>();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    params.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        return params;
    }

    private static synchronized JsonObject data() throws IOException {
        if (sData == null) {
            try (InputStream in = ApiStandIn.class.getClassLoader().getResourceAsStream("api-data.json")) {
                sData = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            }
        }
        return sData;
    }

    private static byte[] read(String resource) throws IOException {
        try (InputStream in = ApiStandIn.class.getClassLoader().getResourceAsStream(resource)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    private static Answer text(int status, String contentType, String body) {
        return new Answer(status, contentType, body.getBytes(StandardCharsets.UTF_8));
    }
}
