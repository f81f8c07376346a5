// Stand-in for androidx.lifecycle.ViewModelStore under the scrambled name the app's files use.
package androidx.lifecycle;

public class l0_2 extends ViewModelStore {
}
