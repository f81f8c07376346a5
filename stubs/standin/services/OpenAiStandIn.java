// Stand-in for the OpenAI service, which doesn't run here: the sign-in server (auth.openai.com's
// /oauth/authorize and /oauth/token) and the ChatGPT backend's responses stream (/codex/responses).
// A small HTTP server on loopback; start() points the app at it through the system properties
// ftw.openai.auth.url and ftw.openai.api.url.
// - /oauth/authorize redirects to the app's callback with a code, keeping the PKCE challenge.
// - /oauth/token trades a code for tokens when the verifier hashes to that challenge, and a refresh
//   token it still honours for a new access token.
// - /codex/responses (only with the current access token) streams a reply to the request as the
//   service does: text deltas, then the output item done event with the assistant's message, then
//   response.completed. The model's part is an echo of the input: the user's last words (as a title
//   for a title request), or a tool's output when the last input is one. A run that needs the model
//   to call a tool names it in calls, with the arguments it takes from the user's words; one that
//   needs another text sets answer; silent holds each request open (a model that doesn't answer).
package standin.services;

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
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.function.Function;
import org.json.JSONArray;
import org.json.JSONObject;

public final class OpenAiStandIn {
    /** Every responses request body, in arrival order. */
    public final List<JSONObject> requests = Collections.synchronizedList(new ArrayList<>());
    /** The grant type of every token request, in arrival order. */
    public final List<String> grants = Collections.synchronizedList(new ArrayList<>());
    private volatile String accessToken = "access-1";
    /** The refresh token the service still honours. */
    public volatile String refreshToken = "refresh-1";
    /** The model's text answer to the user's last words. */
    public volatile Function<String, String> answer = text -> "Echo: " + text;
    /** Tools the model calls when a request offers them: name to the arguments (JSON) taken from the user's words (null: no call). */
    public final Map<String, Function<String, String>> calls = new ConcurrentHashMap<>();
    /** While set, the model leaves each responses request open without a byte until stop(). */
    public volatile boolean silent;

    private final HttpServer server;
    private final String base;
    private final Map<String, String[]> codes = new ConcurrentHashMap<>();
    private final CountDownLatch stopped = new CountDownLatch(1);
    private int items;
    private int tokens = 1;

    private OpenAiStandIn() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Starts the service on loopback and points the app's sign-in and responses addresses at it. */
    public static OpenAiStandIn start() throws IOException {
        OpenAiStandIn service = new OpenAiStandIn();
        System.setProperty("ftw.openai.auth.url", service.base);
        System.setProperty("ftw.openai.api.url", service.base);
        return service;
    }

    public void stop() {
        stopped.countDown();
        server.stop(0);
        System.clearProperty("ftw.openai.auth.url");
        System.clearProperty("ftw.openai.api.url");
    }

    /** The ID token the token endpoint issues: the account ada@example.com, acct-1 (its signature is not checked). */
    public static String idToken() {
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
                if (silent) stopped.await();
                ex.getResponseHeaders().add("Content-Type", "text/event-stream");
                send(ex, 200, reply(request));
            } else {
                send(ex, 404, "{}");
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
            accessToken = "access-" + (++tokens);
            send(ex, 200, new JSONObject().put("access_token", accessToken).toString());
            return;
        }
        Map<String, String> f = form(body);
        grants.add(f.get("grant_type"));
        String[] issued = f.get("code") == null ? null : codes.remove(f.get("code"));
        String challenge = f.get("code_verifier") == null ? null : Base64.getUrlEncoder().withoutPadding().encodeToString(
                MessageDigest.getInstance("SHA-256").digest(f.get("code_verifier").getBytes(StandardCharsets.US_ASCII)));
        if (issued == null || !issued[0].equals(challenge) || !issued[1].equals(f.get("redirect_uri"))) {
            send(ex, 400, "{\"error\":\"invalid_grant\"}");
            return;
        }
        send(ex, 200, new JSONObject().put("access_token", accessToken).put("refresh_token", refreshToken)
                .put("id_token", idToken()).toString());
    }

    private synchronized String reply(JSONObject request) throws Exception {
        JSONArray input = request.getJSONArray("input");
        JSONObject last = input.getJSONObject(input.length() - 1);
        String text = "";
        for (int i = input.length() - 1; i >= 0 && text.isEmpty(); i--) {
            JSONObject item = input.getJSONObject(i);
            if ("user".equals(item.optString("role"))) text = item.getJSONArray("content").getJSONObject(0).getString("text");
        }
        String id = "resp-" + (++items);
        if (request.optString("instructions").startsWith("Title the chat")) return message(id, "Title: " + text);
        if ("function_call_output".equals(last.optString("type"))) return message(id, "Tool result: " + last.getString("output"));
        JSONArray tools = request.optJSONArray("tools");
        for (int i = 0; tools != null && i < tools.length(); i++) {
            String name = tools.getJSONObject(i).optString("name");
            String args = calls.containsKey(name) ? calls.get(name).apply(text) : null;
            if (args != null) {
                JSONObject call = new JSONObject().put("type", "function_call").put("id", "fc-" + id).put("call_id", "call-" + id)
                        .put("name", name).put("arguments", args);
                return event("response.output_item.done", "item", call) + completed(id);
            }
        }
        return message(id, answer.apply(text));
    }

    /** The stream of an assistant message: its text in two deltas, the finished item, the end of the response. */
    private static String message(String id, String text) throws Exception {
        int half = text.length() / 2;
        JSONObject item = new JSONObject().put("type", "message").put("id", "msg-" + id).put("role", "assistant")
                .put("content", new JSONArray().put(new JSONObject().put("type", "output_text").put("text", text)));
        return event("response.output_text.delta", "delta", text.substring(0, half))
                + event("response.output_text.delta", "delta", text.substring(half))
                + event("response.output_item.done", "item", item) + completed(id);
    }

    private static String completed(String id) throws Exception {
        return event("response.completed", "response", new JSONObject().put("id", id));
    }

    private static String event(String type, String key, Object value) throws Exception {
        return "data: " + new JSONObject().put("type", type).put(key, value) + "\n\n";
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
