// Stand-in for a Compose text layout provider under a made-up name: resolve() gives its current layout.
package app.chat.stream;

public interface TextLayoutSource {
    Object resolve();
}
