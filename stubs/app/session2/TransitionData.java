// Stand-in for Compose's TransitionData under a made-up name the app's files use; see r.S_2.
package app.session2;

public class TransitionData extends r.S_2 {
    public TransitionData(Object fade, Object slide, Object changeSize, Object scale, Object effects, int mask) {
        super(fade, slide, changeSize, scale, effects, mask);
    }
}
