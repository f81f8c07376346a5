// Stand-in for androidx.transition.Fade (1 fade in, 2 fade out) under the made-up name the app's files use: it hands
// capturing and animators on to a real Fade.
package app.transition;

import androidx.transition.Fade;

public class FadeTransition extends Transition {
    public FadeTransition(int fadingMode) {
        super(new Fade(fadingMode));
    }
}
