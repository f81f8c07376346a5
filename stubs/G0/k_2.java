// Stand-in for Compose's LinkAnnotation.Url (a url and its TextLinkStyles) under the scrambled name
// the app's files use.
package G0;

import java.util.Objects;

public final class k_2 extends text.LinkMark {
    public final String url;
    public final H_2 styles;

    public k_2(String url, H_2 styles) {
        this.url = url;
        this.styles = styles;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof k_2 && url.equals(((k_2) other).url) && Objects.equals(styles, ((k_2) other).styles);
    }

    @Override
    public int hashCode() {
        return url.hashCode() * 31 + Objects.hashCode(styles);
    }

    @Override
    public String toString() {
        return "LinkAnnotation.Url(url=" + url + ")";
    }
}
