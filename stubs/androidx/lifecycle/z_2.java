// Stand-in for androidx.lifecycle.LifecycleOwner under the scrambled name the app's files use.
package androidx.lifecycle;

public interface z_2 extends LifecycleOwner {
}
