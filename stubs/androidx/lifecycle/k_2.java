// Stand-in for androidx.lifecycle.HasDefaultViewModelProviderFactory under the scrambled name the
// app's files use; a() is getDefaultViewModelCreationExtras() (as an o2.b_2), h() getDefaultViewModelProviderFactory().
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

public interface k_2 extends HasDefaultViewModelProviderFactory {
    default o2.b_2 a() {
        return new o2.b_2(getDefaultViewModelCreationExtras());
    }

    default i0_2 h() {
        return i0_2.of(getDefaultViewModelProviderFactory());
    }
}
