// Stand-in for Compose's text-field pointer input source (the drag observer of a text field) under a
// made-up name.
package app.chat.stream;

public class StreamSource {
}
