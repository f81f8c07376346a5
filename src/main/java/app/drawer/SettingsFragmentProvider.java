/*
 * Supplies values taken from a SettingsFragment, chosen by variant. Variants 0 to 2 read f(), a()
 * or the h() factory from fragment.J(). Every other variant returns the fragment itself.
 */
package app.drawer;

import androidx.lifecycle.i0_2;

import com.quatedor.ftw.ui.SettingsFragment;

public final class SettingsFragmentProvider extends h5.j implements g5.a_2 {
    public final int variant;
    public final SettingsFragment fragment;

    public SettingsFragmentProvider(SettingsFragment fragment, int variant) {
        super(0);
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object b() {
        switch (variant) {
            case 0:
                return fragment.J().f();
            case 1:
                return fragment.J().a();
            case 2:
                {
                    i0_2 factory = fragment.J().h();
                    // h5.i.d checks the factory with the given message before it is returned.
                    h5.i.d(factory, "requireActivity().defaultViewModelProviderFactory");
                    return factory;
                }
            default:
                // Variant 3 and every other value not handled above, negatives included, return
                // the fragment unchanged.
                return fragment;
        }
    }
}
