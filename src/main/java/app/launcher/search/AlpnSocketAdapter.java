/*
 * Offers ALPN protocol names on an SSLSocket through the standard SSLParameters API and reads back
 * the negotiated one. A static check decides once, at class load, whether the platform supports
 * this. setProtocols writes the offer list and getSelectedProtocol reports the result.
 */
package app.launcher.search;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import okhttp3.Protocol;

public final class AlpnSocketAdapter extends SocketAdapter {
    public static final boolean isEnabled;

    // Supported from Java 9 on, or where SSLSocket has getApplicationProtocol.
    static {
        String str = System.getProperty("java.specification.version");
        Integer i;
        if (str != null) {
            i = StringsKt.toIntOrNull(str);
        } else {
            i = null;
        }
        // Starts enabled. A version that parses below 9 disables it; "1.8" does not parse as an
        // integer, so the reflection probe decides instead.
        boolean z = true;
        if (i != null) {
            if (i.intValue() < 9) {
                z = false;
            }
        } else {
            try {
                SSLSocket.class.getMethod("getApplicationProtocol");
            } catch (NoSuchMethodException unused) {
                z = false;
            }
        }
        isEnabled = z;
    }

    @Override
    public final void setProtocols(SSLSocket sSLSocket, String str, List list) {
        SSLParameters sSLParameters = sSLSocket.getSSLParameters();
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // Drops HTTP_1_0, so a list of [HTTP_1_0, HTTP_2] offers only HTTP_2's name.
            if (((Protocol) next) != Protocol.HTTP_1_0) {
                arrayList.add(next);
            }
        }
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            arrayList2.add(((Protocol) it2.next()).toString());
        }
        sSLParameters.setApplicationProtocols((String[]) arrayList2.toArray(new String[0]));
        // getSSLParameters returns a copy, so the new protocol list takes effect only once it is
        // set back here.
        sSLSocket.setSSLParameters(sSLParameters);
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sSLSocket) {
        try {
            String applicationProtocol = sSLSocket.getApplicationProtocol();
            // An empty string or an unsupported call both mean no protocol was chosen, and both
            // give null.
            if (applicationProtocol == null || applicationProtocol.equals("")) {
                return null;
            }
            return applicationProtocol;
        } catch (UnsupportedOperationException unused) {
            return null;
        }
    }
}
