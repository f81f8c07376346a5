/*
 * Runs as a coroutine body that listens on a CallbackServer until a request yields the
 * authorization code for the expected state, or until the timeout passes. Each pass recomputes the
 * time left, bounds the next accept by it, and hands any accepted connection to
 * CallbackServer.readCallback. A request without a valid code is answered there, and the loop
 * listens again. Every exit, whether by code, timeout or error, closes the server first.
 */
package auth;

import androidx.health.platform.client.proto.k_2;
import app.chat.ui.AppUtils;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import Y4.SuspendLambda;

public final class AwaitCallbackCode extends SuspendLambda implements Function2 {
    public Object result;
    public final long timeoutMillis;
    public final CallbackServer server;
    public final String state;

    public AwaitCallbackCode(long j, CallbackServer callbackServer, String str, Continuation continuation) {
        super(2, continuation);
        this.timeoutMillis = j;
        this.server = callbackServer;
        this.state = str;
    }

    /**
     * Makes a fresh copy bound to the given continuation and stores the argument in result, which
     * invokeSuspend reads back as the CoroutineScope.
     */
    public final Continuation a(Continuation continuation, Object obj) {
        AwaitCallbackCode awaitCallbackCode = new AwaitCallbackCode(this.timeoutMillis, this.server, this.state, continuation);
        awaitCallbackCode.result = obj;
        return awaitCallbackCode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((AwaitCallbackCode) a((Continuation) obj2, (Object) coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CallbackServer callbackServer = this.server;
            AppUtils.throwIfFailure(obj);
            CoroutineScope coroutineScope = (CoroutineScope) this.result;
            long nanoTime = System.nanoTime();
            // The deadline is in System.nanoTime units, unaffected by wall-clock changes; a 120000
            // ms timeout puts it 120000000000 ns after start.
            long deadline = this.timeoutMillis * 1000000L + nanoTime;
            String str = this.state;
            // Poll accept() in slices of at most one second so cancellation and the deadline are noticed.
            while (true) {
                try {
                    r5.z_2.j(coroutineScope.getCoroutineContext());
                    // Whole milliseconds left, truncated: 900000 ns left gives 0 and ends the wait
                    // as timed out.
                    long j3 = (deadline - System.nanoTime()) / 1000000L;
                    if (j3 <= 0) {
                        throw new k_2("ChatGPT sign in timed out");
                    }
                    // The wait stays between 1 and 1000 ms, so 2500 ms left waits 1000 ms and 300
                    // ms left waits 300 ms.
                    if (j3 > 1000) {
                        j3 = 1000;
                    }
                    int i = j3 < 1 ? 1 : (int) j3;
                    ServerSocket serverSocket = callbackServer.serverSocket;
                    serverSocket.setSoTimeout(i);
                    Socket accept;
                    try {
                        accept = serverSocket.accept();
                    } catch (SocketTimeoutException unused) {
                        continue;
                    } catch (SocketException e) {
                        r5.z_2.j(coroutineScope.getCoroutineContext());
                        throw new k_2("Local sign-in server stopped: " + e.getMessage(), 0);
                    }
                    Intrinsics.checkNotNull(accept);
                    // Null means the request was answered but carried no valid code, such as a
                    // wrong path or state, so listening goes on.
                    String code = CallbackServer.readCallback(callbackServer, accept, str);
                    if (code != null) {
                        callbackServer.close();
                        return code;
                    }
                } catch (Throwable th) {
                    // Closing here covers the timeout, a stopped socket and errors thrown by
                    // readCallback.
                    callbackServer.close();
                    throw th;
                }
            }
        } catch (Throwable th2) {
            throw rethrow(th2);
        }
    }

    /**
     * Throws any Throwable unchanged, checked ones included, through an unchecked generic cast.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
