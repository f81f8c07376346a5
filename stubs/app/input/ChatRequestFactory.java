// Stand-in for Compose's input connection owner (the view it serves) under a made-up name.
package app.input;

public class ChatRequestFactory {
    public final android.view.View view;

    public ChatRequestFactory(android.view.View view) {
        this.view = view;
    }
}
