/*
 * Stand-in for the web store's server, which can't be had here: a small working replacement of its
 * REST API on 127.0.0.1. It answers each route of the app's ApiInteface from the data it keeps
 * (seeded from seed.json beside this file); what a call changes stays changed while it runs.
 */
package storeserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StoreServer {
    public static final String SEED = "stubs/storeserver/seed.json";
    private static final String ROUTE_PREFIX = "api/wkrestapi/";

    private HttpServer http;
    private int port;
    private final Store store;

    private StoreServer(Store store) {
        this.store = store;
    }

    /** Starts a server on 127.0.0.1; port 0 takes a free one. */
    public static StoreServer start(int port, Path seed) throws IOException {
        StoreServer server = new StoreServer(Store.load(seed));
        server.listen(port);
        return server;
    }

    private void listen(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.start();
        this.port = http.getAddress().getPort();
    }

    /** Stops serving; [restart] serves again on the same port with the same data. */
    public void stop() {
        http.stop(0);
    }

    public void restart() throws IOException {
        listen(port);
    }

    public int port() {
        return port;
    }

    /** The server URL the app is pointed at (the store.serverUrl setting). */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public Store store() {
        return store;
    }

    private void serve(HttpExchange exchange) throws IOException {
        JsonObject answer;
        int code = 200;
        Map<String, String> query = parse(exchange.getRequestURI().getRawQuery());
        String route = query.getOrDefault("route", "");
        if (!store.authorized(credentials(exchange))) {
            answer = Store.error("The API user name or password is wrong");
        } else if (!route.startsWith(ROUTE_PREFIX)) {
            code = 404;
            answer = Store.error("No such route: " + route);
        } else {
            Map<String, String> params = new HashMap<>(query);
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                params.putAll(parse(readBody(exchange.getRequestBody())));
            } else if (type != null && type.startsWith("multipart/form-data")) {
                params.putAll(parseMultipart(exchange.getRequestBody().readAllBytes(), type));
            }
            answer = store.answer(route.substring(ROUTE_PREFIX.length()), params);
            if (answer == null) {
                code = 404;
                answer = Store.error("No such route: " + route);
            }
        }
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String[] credentials(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        if (header == null || !header.startsWith("Basic ")) {
            return null;
        }
        String pair = new String(Base64.getDecoder().decode(header.substring(6)), StandardCharsets.UTF_8);
        int colon = pair.indexOf(':');
        return colon < 0 ? null : new String[] {pair.substring(0, colon), pair.substring(colon + 1)};
    }

    private static String readBody(InputStream in) throws IOException {
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }

    static Map<String, String> parse(String encoded) {
        Map<String, String> out = new HashMap<>();
        if (encoded == null || encoded.isEmpty()) {
            return out;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return out;
    }

    /**
     * The fields of a multipart body. A file field gives the file's name, and its type and size under
     * the field's name with "_type" and "_size"; the content itself is not kept.
     */
    static Map<String, String> parseMultipart(byte[] body, String type) {
        Map<String, String> out = new HashMap<>();
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String headers = part.substring(0, split);
            String content = part.substring(split + 4, part.length() - 2);
            Matcher name = Pattern.compile("\\bname=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) {
                continue;
            }
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (file.find()) {
                Matcher fileType = Pattern.compile("(?i)content-type: *([^\r\n;]+)").matcher(headers);
                out.put(name.group(1), file.group(1));
                out.put(name.group(1) + "_type", fileType.find() ? fileType.group(1).trim() : "");
                out.put(name.group(1) + "_size", String.valueOf(content.length()));
            } else {
                out.put(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        return out;
    }

    /** Starts the server in the foreground: an optional port (8080 by default) and seed file. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path seed = Paths.get(args.length > 1 ? args[1] : SEED);
        StoreServer server = start(port, seed);
        System.out.println("Store server on " + server.url() + " (seed " + seed + ")");
    }
}
