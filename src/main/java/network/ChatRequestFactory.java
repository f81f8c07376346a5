/*
 * Wraps an OkHttpClient so each call carries the session's credentials. execute blocks the calling
 * thread to fetch a valid session, send sets the headers on the caller's builder and runs the call
 * synchronously, and a 401 can trigger one refresh and resend.
 */
package network;

import auth.CodexCredentials;
import auth.SessionManager;
import java.io.IOException;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends requests to the ChatGPT backend as the signed-in account: each request gets the session's
 * bearer token and account id. With retry set, a 401 refreshes the session once and sends again.
 */
public final class ChatRequestFactory {
    public final OkHttpClient client;
    public final SessionManager sessionManager;

    public ChatRequestFactory(OkHttpClient client, SessionManager sessionManager) {
        this.client = client;
        this.sessionManager = sessionManager;
    }

    public Response execute(Request.Builder builder, boolean retry) throws IOException, InterruptedException {
        CodexCredentials session = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> sessionManager.getValidSession(continuation));
        Response response = send(builder, session);
        // Any non-401 response, or a 401 with retry off, goes back open to the caller, who must
        // close it.
        if (response.code() != 401 || !retry) {
            return response;
        }
        // The rejected response is closed before the second call so its connection is released.
        response.close();
        String used = session.accessToken;
        CodexCredentials refreshed = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> sessionManager.refreshIfAccountChanged(used, continuation));
        // The second response is returned whatever its code, with no further retry.
        return send(builder, refreshed);
    }

    private Response send(Request.Builder builder, CodexCredentials session) throws IOException {
        // header replaces any value already on the builder, so the resend overwrites the old
        // token.
        builder.header("Authorization", "Bearer " + session.accessToken);
        if (session.accountId != null) {
            builder.header("ChatGPT-Account-Id", session.accountId);
        }
        return client.newCall(builder.build()).execute();
    }
}
