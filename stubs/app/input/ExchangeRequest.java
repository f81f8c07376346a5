// Stand-in for Compose's text input service host (the view it serves) under a made-up name.
package app.input;

public class ExchangeRequest {
    public final android.view.View view;

    public ExchangeRequest(android.view.View view) {
        this.view = view;
    }
}
