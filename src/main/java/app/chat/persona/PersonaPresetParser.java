package app.chat.persona;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/** Small HTTP helpers of the local sign-in callback server. */
public final class PersonaPresetParser {
    private PersonaPresetParser() {
    }

    /** Reads up to LF, dropping every CR; null at end of stream before LF or for a line of 8192 bytes or more. */
    public static String readLine(InputStream inputStream) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream(128);
        // The cap keeps a client that never sends LF from growing the buffer; reaching it returns
        // null, the same as end of stream, so a caller can't tell the two apart.
        while (line.size() < 8192) {
            int read = inputStream.read();
            if (read == -1) {
                return null;
            }
            if (read == '\n') {
                // ISO-8859-1 maps each byte to one char, so any byte sequence decodes without
                // error or loss.
                return new String(line.toByteArray(), StandardCharsets.ISO_8859_1);
            }
            // A CR is dropped wherever it appears, not only just before the LF.
            if (read != '\r') {
                line.write(read);
            }
        }
        return null;
    }

    /** Writes a complete HTML response and flushes it. */
    public static void respond(Socket socket, int status, String reason, String html) throws IOException {
        // Content-Length counts the UTF-8 bytes, not the chars: "é" is one char but two bytes.
        byte[] body = html.getBytes(StandardCharsets.UTF_8);
        String head = "HTTP/1.1 " + status + ' ' + reason + "\r\n"
                + "Content-Length: " + body.length + "\r\n"
                + "Content-Type: text/html; charset=utf-8\r\n"
                + "Cache-Control: no-store\r\n"
                + "Connection: close\r\n\r\n";
        OutputStream out = socket.getOutputStream();
        // ISO-8859-1 writes one byte per char of the header lines.
        out.write(head.getBytes(StandardCharsets.ISO_8859_1));
        out.write(body);
        out.flush();
    }

    /** Splits a raw query on '&'; a part without '=' gets "", a key that fails to decode is dropped. */
    public static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> result = new LinkedHashMap<>();
        if (rawQuery == null) {
            return result;
        }
        // String.split drops trailing empty parts, so "a=1&&" gives only a, while "a=1&&b" adds
        // the key "" with the value "".
        for (String part : rawQuery.split("&")) {
            int equals = part.indexOf('=');
            // Only the first '=' splits, so "a=b=c" maps a to "b=c".
            String key = decode(equals >= 0 ? part.substring(0, equals) : part);
            if (key == null) {
                continue;
            }
            String value = decode(equals >= 0 ? part.substring(equals + 1) : "");
            // A value that fails to decode keeps its key with "". A repeated key keeps its last
            // value at the position of its first appearance.
            result.put(key, value != null ? value : "");
        }
        return result;
    }

    private static String decode(String text) {
        try {
            // '+' becomes a space here; a malformed escape such as "%zz" throws
            // IllegalArgumentException.
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return null;
        }
    }

    /** The persona preset saved under this label; an unknown label gives the default, PONSHI. */
    public static app.chat.PersonaPreset parse(String label) {
        // The label must match exactly, including case.
        for (app.chat.PersonaPreset preset : app.chat.PersonaPreset.values()) {
            if (preset.label.equals(label)) {
                return preset;
            }
        }
        return app.chat.PersonaPreset.PONSHI;
    }
}
