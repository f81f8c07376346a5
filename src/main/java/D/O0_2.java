package D;

import app.filter.PermissionType;

import com.quatedor.ftw.ui.SetupFragment;

/**
 * One-argument function reference under the merged name the files use; kind picks the function.
 * Kinds 18 and 19 are SetupFragment's enable(capability): the setup screens' "enable" taps, which
 * ask for the capability unless it is already granted (SetupFragment.handleCapabilityRequest).
 */
public final class O0_2 extends h5.g_2 implements g5.c_2 {
    public final int kind;

    public O0_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        // The super constructor takes the same values in another order: arity, flags, owner,
        // receiver, name, signature.
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    @Override
    public final Object k(Object capability) {
        switch (this.kind) {
            case 18:
            case 19:
                // Throws ClassCastException unless j_2 holds a SetupFragment and the argument is a
                // PermissionType.
                SetupFragment.handleCapabilityRequest((SetupFragment) this.j_2, (PermissionType) capability);
                return kotlin.Unit.INSTANCE;
            default:
                // Any kind other than 18 and 19 is an error.
                throw new IllegalStateException("no function reference of kind " + this.kind);
        }
    }
}
