// Stand-in for kotlin.jvm.internal.Ref.IntRef under a made-up name the app's files use.
package refs;

public final class IntHolder {
    public int element;
}
