// Stand-in for Jetpack Compose's AnnotatedString (part of the Compose stand-in): a text with its
// styled ranges (spanStyles, items SpanStyle) and other annotations (links), each a
// text.StyledRange. The names the app's files use form a chain (AnnotatedString < G0.f <
// text.StyledText); the builder (G0.c_2) makes the leaf. A Text showing one shows its plain text.
package androidx.compose.ui.text;

import java.util.Collections;
import java.util.List;

public class AnnotatedString implements CharSequence {
    public final String text;
    public final List spanStyles;
    public final List annotations;

    public AnnotatedString(String text, List spanStyles, List annotations) {
        this.text = text;
        this.spanStyles = spanStyles == null ? Collections.emptyList() : spanStyles;
        this.annotations = annotations;
    }

    public AnnotatedString(String text) {
        this(text, null, null);
    }

    @Override
    public int length() {
        return text.length();
    }

    @Override
    public char charAt(int index) {
        return text.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        // Returns a plain String without styles, unlike Compose, which returns an AnnotatedString
        // keeping the ranges inside.
        return text.subSequence(start, end);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AnnotatedString && text.equals(((AnnotatedString) other).text)
                && spanStyles.equals(((AnnotatedString) other).spanStyles)
                && java.util.Objects.equals(annotations, ((AnnotatedString) other).annotations);
    }

    @Override
    public int hashCode() {
        return text.hashCode() * 31 + spanStyles.hashCode();
    }

    @Override
    public String toString() {
        return text;
    }
}
