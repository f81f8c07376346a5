// Stand-in for Google Drive's REST API (www.googleapis.com/drive/v3 and /upload/drive/v3), which
// doesn't run here: a small HTTP server on loopback that keeps the app data folder in memory.
// start() points the app at it through the system property ftw.drive.url. It answers only the
// sign-in stand-in's tokens (standin-token-<n>, granted by authclient.AuthorizationApiClient), and
// serves what DriveService and its jobs call: about (the account's email), a resumable upload (the
// session's Location, byte ranges, 308 until every byte is in, then the file's metadata), the file
// list (name contains, newest first), download (alt=media) and delete.
package standin.services;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.json.JSONArray;
import org.json.JSONObject;

public final class DriveStandIn {
    /** The app data folder: id to the file's metadata, and to its bytes. */
    public final Map<String, JSONObject> files = new ConcurrentHashMap<>();
    public final Map<String, byte[]> contents = new ConcurrentHashMap<>();
    /** Upload sessions opened. */
    public final AtomicInteger uploads = new AtomicInteger();

    private final HttpServer server;
    private final String base;
    private final String account;
    private final Map<String, ByteArrayOutputStream> sessions = new ConcurrentHashMap<>();
    private final Map<String, JSONObject> sessionMeta = new ConcurrentHashMap<>();
    private final AtomicInteger ids = new AtomicInteger();
    private final SimpleDateFormat rfc3339 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.US);

    private DriveStandIn(String account) throws IOException {
        this.account = account;
        rfc3339.setTimeZone(TimeZone.getTimeZone("UTC"));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Starts the Drive of the Google account (an email) on loopback, its app data folder empty, and points the app at it. */
    public static DriveStandIn start(String account) throws IOException {
        DriveStandIn drive = new DriveStandIn(account);
        System.setProperty("ftw.drive.url", drive.base);
        return drive;
    }

    public void stop() {
        server.stop(0);
        System.clearProperty("ftw.drive.url");
    }

    /** Keeps a file in the app data folder, created at createdMs, and returns its id. */
    public synchronized String store(String name, byte[] bytes, long createdMs) throws Exception {
        String id = "f" + ids.incrementAndGet();
        files.put(id, new JSONObject().put("id", id).put("name", name).put("size", String.valueOf(bytes.length))
                .put("createdTime", rfc3339.format(new Date(createdMs)))
                .put("appProperties", new JSONObject().put("applicationId", "com.example.ftw")));
        contents.put(id, bytes);
        return id;
    }

    /** A file's creation time in ms. */
    public synchronized long createdMs(String id) throws Exception {
        return rfc3339.parse(files.get(id).getString("createdTime")).getTime();
    }

    /** The folder's files, newest first. */
    public List<JSONObject> newestFirst() {
        List<JSONObject> list = new ArrayList<>(files.values());
        list.sort((a, b) -> b.optString("createdTime").compareTo(a.optString("createdTime")));
        return list;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod();
            String path = ex.getRequestURI().getPath();
            String query = ex.getRequestURI().getRawQuery();
            byte[] body = ex.getRequestBody().readAllBytes();
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            boolean session = path.startsWith("/upload/session/");
            if (!session && (auth == null || !auth.startsWith("Bearer standin-token-"))) {
                send(ex, 401, "{\"error\":{\"code\":401,\"message\":\"Invalid Credentials\"}}");
            } else if (method.equals("GET") && path.equals("/drive/v3/about")) {
                // fields is ignored; Drive's about requires it and returns only what it names.
                send(ex, 200, new JSONObject().put("user", new JSONObject().put("emailAddress", account)).toString());
            } else if (method.equals("POST") && path.equals("/upload/drive/v3/files")) {
                String sid = "s" + ids.incrementAndGet();
                sessionMeta.put(sid, new JSONObject(new String(body, StandardCharsets.UTF_8)));
                sessions.put(sid, new ByteArrayOutputStream());
                uploads.incrementAndGet();
                ex.getResponseHeaders().add("Location", base + "/upload/session/" + sid);
                send(ex, 200, "{}");
            } else if (method.equals("PUT") && session) {
                upload(ex, path.substring("/upload/session/".length()), body);
            } else if (method.equals("GET") && path.equals("/drive/v3/files")) {
                String q = "";
                for (String param : query.split("&")) if (param.startsWith("q=")) q = URLDecoder.decode(param.substring(2), "UTF-8");
                Matcher contains = Pattern.compile("name contains '([^']*)'").matcher(q);
                String term = contains.find() ? contains.group(1) : "";
                // Always newest first and in one page: orderBy, pageSize and pageToken are
                // ignored, where Drive sorts only as asked and pages.
                JSONArray list = new JSONArray();
                for (JSONObject f : newestFirst()) if (f.getString("name").contains(term)) list.put(f);
                send(ex, 200, new JSONObject().put("files", list).toString());
            } else if (path.startsWith("/drive/v3/files/")) {
                String id = path.substring("/drive/v3/files/".length());
                if (!files.containsKey(id)) {
                    send(ex, 404, "{\"error\":{\"code\":404,\"message\":\"File not found\"}}");
                } else if (method.equals("DELETE")) {
                    files.remove(id);
                    contents.remove(id);
                    ex.sendResponseHeaders(204, -1);
                    ex.close();
                } else {
                    // Any other method returns the bytes, with or without alt=media; Drive answers
                    // GET without it with metadata and PATCH with an update.
                    byte[] bytes = contents.get(id);
                    ex.sendResponseHeaders(200, bytes.length);
                    try (OutputStream out = ex.getResponseBody()) { out.write(bytes); }
                }
            } else {
                send(ex, 404, "{}");
            }
        } catch (Exception e) {
            send(ex, 500, "{}");
        }
    }

    /** A resumable upload's PUT: a byte range of the file, or an empty one that asks how far the session is. */
    private void upload(HttpExchange ex, String sid, byte[] body) throws Exception {
        ByteArrayOutputStream received = sessions.get(sid);
        String header = ex.getRequestHeaders().getFirst("Content-Range");
        Matcher range = Pattern.compile("bytes (?:(\\d+)-(\\d+)|\\*)/(\\d+)").matcher(header == null ? "" : header);
        if (received == null || !range.matches()) {
            send(ex, 404, "{}");
            return;
        }
        if (range.group(1) != null && Long.parseLong(range.group(1)) == received.size()) received.write(body);
        if (received.size() < Long.parseLong(range.group(3))) {
            if (received.size() > 0) ex.getResponseHeaders().add("Range", "bytes=0-" + (received.size() - 1));
            send(ex, 308, "");
            return;
        }
        JSONObject meta = sessionMeta.get(sid);
        if (!meta.has("id")) meta.put("id", store(meta.getString("name"), received.toByteArray(), System.currentTimeMillis()));
        send(ex, 200, files.get(meta.getString("id")).toString());
    }

    private static void send(HttpExchange ex, int code, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(bytes); }
    }
}
