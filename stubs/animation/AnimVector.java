// Stand-in for Compose's AnimationVector under a made-up name the app's files use: size and valueAt (get).
package animation;

public abstract class AnimVector {
    public abstract int size();

    public abstract float valueAt(int index);
}
