// Stand-in for androidx.transition.ChangeBounds under the made-up name the app's files use: it hands
// capturing and animators on to a real ChangeBounds.
package app.transition;

import androidx.transition.ChangeBounds;

public class DefaultTransition extends Transition {
    public DefaultTransition() {
        super(new ChangeBounds());
    }
}
