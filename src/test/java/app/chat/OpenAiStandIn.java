package app.chat;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The OpenAI service on loopback: the authorize page redirects to the app's callback with a code, the token
 * endpoint checks the PKCE verifier against the challenge and serves refresh grants, and the responses endpoint
 * (only for the current access token) streams a reply built from the request: a function call when the user asks
 * to remember something or to add a task and the request offers that tool, the tool's output when the last input
 * is a tool result, a title for a title request, else an echo.
 */
final class OpenAiStandIn {
    final HttpServer server;
    final String base;
    /** Every responses request body, in arrival order. */
    final List<JSONObject> requests = Collections.synchronizedList(new ArrayList<>());
    final List<String> grants = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, String[]> codes = new HashMap<>();
    volatile String accessToken = "access-1";
    /** The refresh token the service still honours. */
    volatile String refreshToken = "refresh-1";

    OpenAiStandIn() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        System.setProperty("ftw.openai.api.url", base);
        System.setProperty("ftw.openai.auth.url", base);
    }

    void stop() {
        server.stop(0);
        System.clearProperty("ftw.openai.api.url");
        System.clearProperty("ftw.openai.auth.url");
    }

    static String idToken() {
        String claims = "{\"email\":\"ada@example.com\",\"chatgpt_account_id\":\"acct-1\"}";
        return "e30." + Base64.getUrlEncoder().withoutPadding().encodeToString(claims.getBytes(StandardCharsets.UTF_8)) + ".sig";
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (path.endsWith("/oauth/authorize")) {
                Map<String, String> q = form(ex.getRequestURI().getRawQuery());
                String code = "code-" + codes.size();
                codes.put(code, new String[]{q.get("code_challenge"), q.get("redirect_uri")});
                ex.getResponseHeaders().add("Location", q.get("redirect_uri") + "?code=" + code + "&state=" + q.get("state"));
                send(ex, 302, "");
            } else if (path.endsWith("/oauth/token")) {
                token(ex, body);
            } else if (path.endsWith("/codex/responses")) {
                if (!("Bearer " + accessToken).equals(ex.getRequestHeaders().getFirst("Authorization"))) {
                    send(ex, 401, "{\"error\":{\"message\":\"expired token\"}}");
                    return;
                }
                JSONObject request = new JSONObject(body);
                requests.add(request);
                ex.getResponseHeaders().add("Content-Type", "text/event-stream");
                send(ex, 200, reply(request));
            } else {
                send(ex, 200, "{}");
            }
        } catch (Exception e) {
            send(ex, 500, String.valueOf(e));
        }
    }

    private void token(HttpExchange ex, String body) throws Exception {
        if (body.startsWith("{")) {
            JSONObject json = new JSONObject(body);
            grants.add(json.getString("grant_type"));
            if (!refreshToken.equals(json.optString("refresh_token"))) {
                send(ex, 401, "{\"error\":\"invalid_grant\"}");
                return;
            }
            accessToken = "access-2";
            send(ex, 200, new JSONObject().put("access_token", accessToken).toString());
            return;
        }
        Map<String, String> f = form(body);
        grants.add(f.get("grant_type"));
        String[] issued = codes.remove(f.get("code"));
        String challenge = f.get("code_verifier") == null ? null : Base64.getUrlEncoder().withoutPadding().encodeToString(
                MessageDigest.getInstance("SHA-256").digest(f.get("code_verifier").getBytes(StandardCharsets.US_ASCII)));
        if (issued == null || !issued[0].equals(challenge) || !issued[1].equals(f.get("redirect_uri"))) {
            send(ex, 400, "{\"error\":\"invalid_grant\"}");
            return;
        }
        send(ex, 200, new JSONObject().put("access_token", accessToken).put("refresh_token", "refresh-1")
                .put("id_token", idToken()).toString());
    }

    private static String reply(JSONObject request) throws Exception {
        JSONArray input = request.getJSONArray("input");
        JSONObject last = input.getJSONObject(input.length() - 1);
        String text = "";
        for (int i = input.length() - 1; i >= 0 && text.isEmpty(); i--) {
            JSONObject item = input.getJSONObject(i);
            if ("user".equals(item.optString("role"))) text = item.getJSONArray("content").getJSONObject(0).getString("text");
        }
        String tools = request.getJSONArray("tools").toString();
        if (request.getString("instructions").startsWith("Title the chat")) {
            return delta("Title: " + text.replace("?", "")) + done();
        }
        if ("function_call_output".equals(last.optString("type"))) {
            return delta("Tool result: " + last.getString("output")) + done();
        }
        if (text.startsWith("remember ") && tools.contains("\"remember_memory\"")) {
            return call("remember_memory", new JSONObject().put("key", "favourite_drink")
                    .put("question", "What does the user like to drink?").put("answer", text.substring(9)));
        }
        if (text.startsWith("add task ") && tools.contains("\"add_tasks\"")) {
            return call("add_tasks", new JSONObject().put("tasks", new JSONArray().put(text.substring(9))).put("date", JSONObject.NULL));
        }
        return delta("Echo: " + text) + done();
    }

    private static String call(String name, JSONObject args) throws Exception {
        JSONObject item = new JSONObject().put("type", "function_call").put("call_id", "call-" + name)
                .put("name", name).put("arguments", args.toString());
        return event(new JSONObject().put("type", "response.output_item.done").put("item", item)) + done();
    }

    private static String delta(String text) throws Exception {
        return event(new JSONObject().put("type", "response.output_text.delta").put("delta", text));
    }

    private static String done() throws Exception {
        return event(new JSONObject().put("type", "response.completed").put("response", new JSONObject().put("id", "r1")));
    }

    private static String event(JSONObject json) {
        return "data: " + json + "\n\n";
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> out = new HashMap<>();
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) out.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return out;
    }

    private static void send(HttpExchange ex, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
