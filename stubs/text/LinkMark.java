// Stand-in for Compose's LinkAnnotation (a link over a text range, with its styles) under a
// made-up name the app's files use; G0.k_2 is LinkAnnotation.Url.
package text;

public abstract class LinkMark {
}
