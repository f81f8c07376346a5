/*
 * Turns a redirect arriving on a local socket into an authorization code. awaitCallbackCode blocks
 * its thread on an AwaitCallbackCode loop, which accepts connections and hands each one to
 * readCallback. readCallback reads one HTTP request, answers it with a small HTML page, and
 * returns the code only when the path, state and code all pass. close releases the socket and
 * drops any failure, so both the loop and the owning session may call it.
 */
package auth;

import androidx.health.platform.client.proto.k_2;
import app.chat.persona.PersonaPresetParser;
import app.chat.ui.AppUtils;
import app.chat.ui.CloseUtils;
import kotlin.jvm.internal.Intrinsics;
import java.io.Closeable;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.util.List;
import java.util.Map;
import S4.Failure;

public final class CallbackServer implements Closeable {
    public static final List<Integer> ALLOWED_PORTS = T4.p_2.L(new Integer[]{1455, 1457});
    public static final InetAddress LOCALHOST;
    public final ServerSocket serverSocket;

    static {
        try {
            // getByAddress takes raw address bytes and performs no name lookup; any failure is
            // rethrown unchanged from class initialization.
            LOCALHOST = InetAddress.getByAddress(new byte[]{127, 0, 0, 1});
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public CallbackServer(ServerSocket serverSocket2) {
        this.serverSocket = serverSocket2;
    }

    /** Reads one HTTP request from the socket, answers it and returns the authorization code, or null if none. */
    public static final String readCallback(CallbackServer callbackServer, Socket socket, String str) {
        try {
            String code = null;
            try {
                // Each read on this connection waits at most 5000 ms.
                socket.setSoTimeout(5000);
                InputStream inputStream = socket.getInputStream();
                Intrinsics.checkNotNull(inputStream);
                String requestLine = PersonaPresetParser.readLine(inputStream);
                // Every answered case leaves this block by break respond. A missing request line,
                // end of stream before a blank line, 100 header lines or too many header
                // characters falls through to the 400 page at its end.
                respond: {
                    if (requestLine != null) {
                        int headerBytes = 0;
                        for (int i = 0; i < 100; i++) {
                            String line = PersonaPresetParser.readLine(inputStream);
                            if (line == null) {
                                break;
                            }
                            // A blank line ends the headers, and only then is the request line
                            // judged; any body is never read.
                            if (line.length() == 0) {
                                List parts = p5.j.t0(requestLine, new char[]{' '}, 2);
                                // Only a three-part request line starting with GET goes on, e.g.
                                // GET /auth/callback?code=abc&state=xyz HTTP/1.1; anything else is
                                // answered 405.
                                if (parts.size() == 3 && Intrinsics.areEqual(parts.get(0), "GET")) {
                                    Object parsed;
                                    try {
                                        parsed = new URI((String) parts.get(1));
                                    } catch (Throwable e) {
                                        parsed = AppUtils.toFailure(e);
                                    }
                                    // A target that fails to parse as a URI becomes null here, and
                                    // its null path then gets the 404 page.
                                    URI uri = (URI) (parsed instanceof Failure ? null : parsed);
                                    // The decoded path must equal /auth/callback exactly;
                                    // /auth/callback/ or /favicon.ico gets 404, and the loop keeps
                                    // waiting.
                                    if (!Intrinsics.areEqual((Object) (uri != null ? uri.getPath() : null), (Object) "/auth/callback")) {
                                        PersonaPresetParser.respond(socket, 404, "Not Found", "<!doctype html><meta charset=utf-8><style>body{font:18px system-ui;background:#111;color:#eee;margin:0;padding:48px}main{max-width:560px;margin:auto}p{color:#aaa}</style><main><h1>Sign-in could not finish</h1><p>Return to FTW and try again.</p></main>");
                                        break respond;
                                    }
                                    Map query = PersonaPresetParser.parseQuery(uri.getRawQuery());
                                    String error = (String) query.get("error");
                                    // An error parameter is checked before state, so it ends the
                                    // sign-in even without a matching state. The cancelled page is
                                    // sent first. The thrown error then carries error_description
                                    // if usable, else error, each passed to p5.j.A0 with 180, and
                                    // it propagates through AwaitCallbackCode, which closes the
                                    // server.
                                    if (error != null) {
                                        PersonaPresetParser.respond(socket, 200, "", "<!doctype html><meta charset=utf-8><style>body{font:18px system-ui;background:#111;color:#eee;margin:0;padding:48px}main{max-width:560px;margin:auto}p{color:#aaa}</style><main><h1>Sign-in cancelled</h1><p>You can return to FTW and try again.</p></main>");
                                        String message = null;
                                        String description = (String) query.get("error_description");
                                        if (description != null) {
                                            String shortened = p5.j.A0(description, 180);
                                            if (!p5.j.i0(shortened)) {
                                                message = shortened;
                                            }
                                        }
                                        throw new k_2(message == null ? p5.j.A0(error, 180) : message);
                                    }
                                    // A state that differs from the expected one is answered 400
                                    // and returns null, so a stray request cannot end the wait.
                                    if (!Intrinsics.areEqual(query.get("state"), (Object) str)) {
                                        PersonaPresetParser.respond(socket, 400, "Bad Request", "<!doctype html><meta charset=utf-8><style>body{font:18px system-ui;background:#111;color:#eee;margin:0;padding:48px}main{max-width:560px;margin:auto}p{color:#aaa}</style><main><h1>Sign-in could not be verified</h1><p>Return to FTW and try again.</p></main>");
                                        break respond;
                                    }
                                    String received = (String) query.get("code");
                                    // An absent code, or one that p5.j.i0 rejects, counts as
                                    // missing and is answered 400.
                                    if (received == null || p5.j.i0(received)) {
                                        received = null;
                                    }
                                    if (received == null) {
                                        PersonaPresetParser.respond(socket, 400, "Bad Request", "<!doctype html><meta charset=utf-8><style>body{font:18px system-ui;background:#111;color:#eee;margin:0;padding:48px}main{max-width:560px;margin:auto}p{color:#aaa}</style><main><h1>Sign-in could not finish</h1><p>Return to FTW and try again.</p></main>");
                                        break respond;
                                    }
                                    // The success page goes out before the code is returned, so
                                    // the browser receives it even though the loop closes the
                                    // server right after.
                                    PersonaPresetParser.respond(socket, 200, "", "<!doctype html><meta charset=utf-8><style>body{font:18px system-ui;background:#111;color:#eee;margin:0;padding:48px}main{max-width:560px;margin:auto}p{color:#aaa}</style><main><h1>Sign-in received</h1><p>You can return to FTW.</p></main>");
                                    code = received;
                                    break respond;
                                }
                                PersonaPresetParser.respond(socket, 405, "Method Not Allowed", "<!doctype html><meta charset=utf-8><style>body{font:18px system-ui;background:#111;color:#eee;margin:0;padding:48px}main{max-width:560px;margin:auto}p{color:#aaa}</style><main><h1>Sign-in could not finish</h1><p>Return to FTW and try again.</p></main>");
                                break respond;
                            }
                            // Header characters are summed as they are read; past 32768, reading
                            // stops and the request gets the 400 page, e.g. two 20000-character
                            // lines.
                            headerBytes += line.length();
                            if (headerBytes > 32768) {
                                break;
                            }
                        }
                    }
                    PersonaPresetParser.respond(socket, 400, "Bad Request", "<!doctype html><meta charset=utf-8><style>body{font:18px system-ui;background:#111;color:#eee;margin:0;padding:48px}main{max-width:560px;margin:auto}p{color:#aaa}</style><main><h1>Sign-in could not finish</h1><p>Return to FTW and try again.</p></main>");
                }
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    // On any failure the socket goes to CloseUtils.closeAndSuppress together with
                    // that failure before the failure propagates.
                    CloseUtils.closeAndSuppress(socket, th);
                }
            }
            // A normal exit closes the socket too; code is null unless the success page was sent.
            socket.close();
            return code;
        } catch (Throwable th2) {
            throw rethrow(th2);
        }
    }

    /** Waits until the browser's redirect brings the authorization code for state, or timeoutMillis pass. */
    public final String awaitCallbackCode(long timeoutMillis, String state) throws InterruptedException {
        // runBlocking holds the calling thread until the loop returns or throws; an interrupt of
        // that thread surfaces as InterruptedException.
        return (String) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                new AwaitCallbackCode(timeoutMillis, this, state, null));
    }

    public final void close() {
        try {
            this.serverSocket.close();
        } catch (Throwable th) {
            // A failure while closing is handed to AppUtils.toFailure and its result discarded;
            // ServerSocket.close on a closed socket has no effect, so repeated calls are harmless.
            AppUtils.toFailure(th);
        }
    }

    /**
     * The same unchecked rethrow as in AwaitCallbackCode, used by the static initializer and by
     * readCallback.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
