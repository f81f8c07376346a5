/*
 * Groups unrelated helpers, with the int kind setting how the instance methods behave. The static
 * methods cover view-model creation, a shared callback counter, URL query decoding, CR/LF line
 * reading and HTTP/1.1 response writing over sockets, persona preset lookup, a lazily built
 * clipboard database and intents for two activities. Several methods take an int whose bits stand
 * for omitted arguments and swap in defaults, as createRange and launchChatGpt do.
 */
package work;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.Log;

import androidx.lifecycle.i0_2;
import androidx.lifecycle.k0_2;
import androidx.lifecycle.m0_2;

import auth.CallbackCounter;
import auth.CallbackServer;

import com.quatedor.ftw.assistant.AssistantActivity;
import com.quatedor.ftw.chatgpt.ChatGptActivity;
import com.quatedor.ftw.clipboard.ClipboardDatabase;

import canvas.K_2;
import canvas.S_2;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.net.Socket;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import app.chat.PersonaPreset;

import s.p0_2;

import u5.N_2;

public final class PersonaPresetParser implements S_2, l.x_2, p0_2, w2.c_2 {
    /**
     * Read by toString, f and i; createCalendarItemStyle builds its result with kind 9.
     */
    public final int kind;

    public PersonaPresetParser(int i) {
        this.kind = i;
    }

    private final void noOp() {
    }

    private final void noOpWithPayload(int i, java.io.Serializable serializable) {
    }

    /**
     * Owners that are androidx.lifecycle.k_2 supply their own extras, and all others get o2.a_2.b;
     * the k0_2 is built from the owner's f() store, the factory and those extras.
     */
    public static k0_2 obtainViewModel(m0_2 viewModelStoreOwner, i0_2 factory) {
        Intrinsics.checkNotNullParameter(viewModelStoreOwner, "owner");
        o2.b_2 extras;
        if (viewModelStoreOwner instanceof androidx.lifecycle.k_2) {
            extras = ((androidx.lifecycle.k_2) viewModelStoreOwner).a();
        } else {
            extras = o2.a_2.b;
        }
        Intrinsics.checkNotNullParameter(viewModelStoreOwner, "owner");
        Intrinsics.checkNotNullParameter(factory, "factory");
        Intrinsics.checkNotNullParameter(extras, "extras");
        return new k0_2(viewModelStoreOwner.f(), factory, extras);
    }

    public static final void incrementCallbackCount() {
        // Example: with count 4 the counter becomes 5, and 5 is what state.k receives.
        CallbackCounter.count += 1L;
        N_2 state = CallbackCounter.state;
        Long count = CallbackCounter.count;
        state.k(null, count);
    }

    /**
     * Example: flags 0x3 give 0x43, while 0x1 comes back unchanged because bit 0x2 is clear.
     */
    public static final int adjustFlags(int flags) {
        // Bit 0x2 also turns on bit 0x40.
        return (flags & 2) != 0 ? flags | 0x40 : flags;
    }

    public static PersonaPresetParser createCalendarItemStyle(Context context, int styleResId) {
        // A styleResId of 0 is passed to the check with its message, so only non-zero ids go on to
        // obtainStyledAttributes.
        T1.h_2.w("Cannot create a CalendarItemStyle with a styleResId of 0", styleResId != 0);
        TypedArray array = context.obtainStyledAttributes(styleResId, C3.a_2.m);
        int left = array.getDimensionPixelOffset(0, 0);
        int top = array.getDimensionPixelOffset(2, 0);
        int right = array.getDimensionPixelOffset(1, 0);
        int bottom = array.getDimensionPixelOffset(3, 0);
        // Attribute indices do not follow Rect order: index 0 is left, 2 is top, 1 is right and 3
        // is bottom.
        Rect rect = new Rect(left, top, right, bottom);
        T1.v_2.l(context, array, 4);
        T1.v_2.l(context, array, 9);
        T1.v_2.l(context, array, 7);
        array.getDimensionPixelSize(8, 0);
        W3.k_2.a(context, array.getResourceId(5, 0), array.getResourceId(6, 0), new W3.a_2(0)).a();
        // Recycling must come after the last read from the array, because a recycled TypedArray
        // may not be used again.
        array.recycle();
        // The returned object carries only kind 9; none of the values read above are stored in it.
        PersonaPresetParser style = new PersonaPresetParser(9);
        T1.h_2.x(rect.left);
        T1.h_2.x(rect.top);
        T1.h_2.x(rect.right);
        T1.h_2.x(rect.bottom);
        return style;
    }

    @Override
    public final java.lang.String toString() {
        // Only kind 11 has its own name; every other kind uses Object's default string.
        switch (kind) {
            case 11:
                return "RectangleShape";
        }

        return super.toString();
    }

    public static canvas.F_2 createRange(java.util.List list, float f, float f2, int i) {
        // Bit 4 replaces f2 with positive infinity and bit 2 replaces f with 0, so i = 6 yields
        // the range from 0 to infinity whatever f and f2 were.
        if ((i & 4) != 0) {
            f2 = Float.POSITIVE_INFINITY;
        }

        if ((i & 2) != 0) {
            f = 0.0F;
        }

        return new canvas.F_2(list, T1.h_2.o(0.0F, f), T1.h_2.o(0.0F, f2));
    }

    @Override
    public K_2 d(long j, S0.k_2 layoutDirection, S0.b_2 density) {
        // layoutDirection and density are ignored; the result depends only on j.
        return new canvas.I_2(f3.b_2.e(0L, j));
    }

    @Override
    public boolean e(l.m_2 transformation) {
        return false;
    }

    @Override
    public s.s_2 q(long j, s.s_2 token, s.s_2 token2, s.s_2 token3) {
        // min is always 0, so a negative j returns token and any j of 0 or more returns token2;
        // token3 is never used here.
        long min = 0 * 1000000L;
        return j < min ? token : token2;
    }

    @Override
    public s.s_2 t(long j, s.s_2 token, s.s_2 token2, s.s_2 token3) {
        // Returns token3 for every j.
        return token3;
    }

    @Override
    public int m() {
        return 0;
    }

    @Override
    public int y() {
        return 0;
    }

    @Override
    public void c(l.m_2 transformation, boolean z) {
    }

    public static java.lang.String urlDecode(String str) {
        Object m;
        try {
            // URLDecoder turns '+' into a space and %XX escapes into bytes of the named charset,
            // so "a%20b" becomes "a b".
            m = URLDecoder.decode(str, p5.a_2.a.name());
        } catch (Throwable th) {
            m = T1.j.g(th);
        }

        // A failure such as a malformed escape is captured by T1.j.g and shows up here as an S4.j,
        // so callers get null instead of an exception.
        if (m instanceof S4.j) {
            return null;
        }
        return (java.lang.String) m;
    }

    public static PersonaPreset findByLabel(final String label) {
        T4.c_2 it = new T4.c_2(0, PersonaPreset.entries);
        Object obj;

        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }

            Object element = it.next();
            // The input is lowercased with Locale.ROOT but each entry's label is compared as
            // stored, and the first entry that matches wins.
            if (((PersonaPreset) element).label.equals(label.toLowerCase(Locale.ROOT))) {
                obj = element;
                break;
            }
        }

        PersonaPreset preset = (PersonaPreset) obj;
        // An unknown label falls back to PONSHI rather than null.
        return preset == null ? PersonaPreset.PONSHI : preset;
    }

    @Override
    public void f(int i, Serializable serializable) {
        // Kind 28 ignores every result code.
        switch (kind) {
            case 28:
                return;
        }

        String str;
        switch (i) {
            case 1:
                str = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                str = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                str = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                str = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                str = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                str = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                // Codes without a name, such as 9, are logged with an empty message.
                str = "";
                break;
        }

        // Only codes 6, 7 and 8 log at error level and treat the payload as the Throwable to
        // attach.
        if (i == 6 || i == 7 || i == 8) {
            Log.e("ProfileInstaller", str, (Throwable) serializable);
        } else {
            Log.d("ProfileInstaller", str);
        }
    }

    @Override
    public void i() {
        // Kind 28 suppresses this diagnostic as well.
        switch (kind) {
            case 28:
                return;
        }

        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    public static final Map parseQueryParams(String str) {
        List allowed = CallbackServer.ALLOWED_PORTS;
        Map map = null;
        // A null query skips parsing and ends with the T4.y_2.i_2 map.
        if (str != null) {
            Iterable split = p5.j.t0(str, new char[]{'&'}, 6);
            ArrayList result = new ArrayList();
            for (String str2 : (Iterable<String>) split) {
                int equalsIndex = p5.j.f0(str2, '=', 0, 6);
                String str3;
                // A negative index means the piece has no '=': the whole piece becomes the key and
                // the value is "". Example: "a=1&b" gives the pairs (a, "1") and (b, "").
                if (equalsIndex >= 0) {
                    str3 = str2.substring(0, equalsIndex);
                    Intrinsics.checkNotNullExpressionValue(str3, "substring(...)");
                } else {
                    str3 = str2;
                }
                String str4;
                if (equalsIndex >= 0) {
                    str4 = str2.substring(equalsIndex + 1);
                    Intrinsics.checkNotNullExpressionValue(str4, "substring(...)");
                } else {
                    str4 = "";
                }

                allowed = CallbackServer.ALLOWED_PORTS;
                java.lang.String urlDecode = urlDecode(str3);
                S4.h_2 pair;
                // A key that fails to decode drops its pair, while a value that fails to decode
                // becomes "".
                if (urlDecode != null) {
                    java.lang.String urlDecode2 = urlDecode(str4);
                    pair = new S4.h_2(urlDecode, urlDecode2 != null ? urlDecode2 : "");
                } else {
                    pair = null;
                }
                if (pair != null) {
                    result.add(pair);
                }
            }
            // The collected pairs become the map through T4.C_2.D.
            map = T4.C_2.D(result);
        }

        if (map == null) {
            return T4.y_2.i_2;
        }
        return map;
    }

    public static final void writeHttpResponse(Socket socket, int i, String str, String str2) throws IOException {
        java.lang.String str3;
        List allowed = CallbackServer.ALLOWED_PORTS;
        // Content-Length counts the encoded bytes, not the characters, so body text with
        // multi-byte characters gets the right length.
        byte[] bytes = str2.getBytes(p5.a_2.a);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        StringBuilder sb = new StringBuilder();
        sb.append("HTTP/1.1 ");
        sb.append(i);
        sb.append(' ');
        sb.append(str);
        str3 = "\r\n";
        StringBuilder append = sb.append("\r\n").append("Content-Length: ");
        append.append(bytes.length).append("\r\n");
        sb.append("Content-Type: text/html; charset=utf-8\r\n");
        sb.append("Cache-Control: no-store\r\n");
        sb.append("Connection: close\r\n");
        // The extra CRLF after the Connection line leaves a blank line that ends the header block.
        // Example: 200, "OK", "hi" starts with "HTTP/1.1 200 OK\r\nContent-Length: 2\r\n".
        sb.append(str3);
        String sb2 = sb.toString();

        byte[] bytes2 = sb2.getBytes(p5.a_2.b);
        Intrinsics.checkNotNullExpressionValue(bytes2, "getBytes(...)");
        OutputStream outputStream = socket.getOutputStream();
        // The headers go out first, then the body, then a flush; the socket is left open for the
        // caller.
        outputStream.write(bytes2);
        outputStream.write(bytes);
        outputStream.flush();
    }

    public static java.lang.String readLine(InputStream inputStream) throws IOException {
        ArrayList<Byte> arrayList = new ArrayList<Byte>(128);
        // Bytes are read one at a time up to 8192. LF ends the line and CR is dropped wherever it
        // appears, so "GET / HTTP/1.1\r\n" yields "GET / HTTP/1.1".
        while (arrayList.size() < 8192) {
            int read = inputStream.read();
            if (read == -1) {
                // End of stream returns null even when some bytes were already read.
                return null;
            }

            if (read == 10) {
                break;
            }

            if (read != 13) {
                arrayList.add(Byte.valueOf((byte) read));
            }
        }

        // An LF break always leaves fewer than 8192 bytes, so reaching 8192 can only mean the
        // limit was hit; that line is rejected even if an LF would follow.
        if (arrayList.size() == 8192) {
            return null;
        }

        byte[] x = new byte[arrayList.size()];
        int i = 0;
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            x[i] = ((Number) it.next()).byteValue();
            i += 1;
        }

        return new java.lang.String(x, p5.a_2.b);
    }

    public static Intent createAssistantIntent(Context context, boolean z) {
        Intrinsics.checkNotNullParameter(context, "context");

        android.content.Intent intent = new android.content.Intent(context, AssistantActivity.class);
        // enable_assistant carries z to AssistantActivity.
        android.content.Intent addFlags = intent.putExtra("enable_assistant", z).addFlags(268435456);

        Intrinsics.checkNotNullExpressionValue(addFlags, "addFlags(...)");
        return addFlags;
    }

    public ClipboardDatabase getClipboardDatabase(Context context) {
        ClipboardDatabase db = ClipboardDatabase.instance;
        // Double-checked creation: the shared instance is checked once without the lock and again
        // inside it, so concurrent callers on this object build it only once.
        if (db == null) {
            ClipboardDatabase var;
            synchronized (this) {
                var = ClipboardDatabase.instance;
                if (var == null) {
                    // The database is built from the application context rather than the caller's
                    // context.
                    Context appContext = context.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(appContext, "getApplicationContext(...)");

                    app.invalidation.C_2 create = T1.G_2.s(appContext, ClipboardDatabase.class, "clipboard_history.db");
                    create.p = false;
                    create.q = true;
                    create.r = true;

                    app.invalidation.E_2 built = create.b();
                    ClipboardDatabase.instance = (ClipboardDatabase) built;
                    var = (ClipboardDatabase) built;
                }
            }
            return var;
        }

        return db;
    }

    public static void launchChatGpt(int i, Context context, java.lang.String str) {
        int staticState = ChatGptActivity.$stable;
        boolean z = true;
        // Each set bit switches off one default: 2 clears new_chat, 4 clears open_history, 8 drops
        // the prompt and 0x10 clears meet_your_bot. Example: i = 0x12 sends new_chat false and
        // meet_your_bot false, with the other two left as defaults.
        boolean z2 = (i & 2) == 0;
        boolean z3 = (i & 4) == 0;
        if ((i & 0x10) != 0) {
            z = false;
        }
        str = (i & 8) != 0 ? null : str;

        // Resource ids 0 and 0 are passed as the custom enter and exit animations.
        android.app.ActivityOptions options = android.app.ActivityOptions.makeCustomAnimation(context, 0, 0);
        android.content.Intent intent = new android.content.Intent(context, ChatGptActivity.class);

        android.content.Intent putExtra = intent.putExtra("new_chat", z2);
        android.content.Intent putExtra2 = putExtra.putExtra("open_history", z3);
        android.content.Intent putExtra3 = putExtra2.putExtra("initial_prompt", str);
        android.content.Intent extras = putExtra3.putExtra("meet_your_bot", z);
        Intrinsics.checkNotNullExpressionValue(extras, "putExtra(...)");

        context.startActivity(extras, options.toBundle());
    }

}
