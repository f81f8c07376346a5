/*
 * Supplies values taken from the fragment's J() result, chosen by variant. Variant 0 returns f(),
 * variant 1 returns a(), and every other variant returns the h() factory after a non-null check.
 */
package app.drawer;

import androidx.lifecycle.i0_2;

import com.quatedor.ftw.ui.HomeFragment;

public final class HomeViewModelProvider extends h5.j implements g5.a_2 {
    public final int variant;
    public final HomeFragment fragment;

    public HomeViewModelProvider(HomeFragment fragment, int variant) {
        super(0);
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object b() {
        switch (variant) {
            case 0:
                // J() is called again on each b() call; nothing is cached here.
                return fragment.J().f();
            case 1:
                return fragment.J().a();
            default:
                {
                    i0_2 factory = fragment.J().h();
                    // h5.i.d checks the factory with the given message before it is returned.
                    h5.i.d(factory, "requireActivity().defaultViewModelProviderFactory");
                    return factory;
                }
        }
    }
}
