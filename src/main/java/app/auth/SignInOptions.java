/*
 * Immutable sign-in options holding an enabled flag and a name, both copied from a builder.
 * defaultOptions is built from a builder whose flag is forced to false.
 */
package app.auth;

import app.usage.tracker.u_2;

import java.util.Arrays;

import m3.r_2;

public final class SignInOptions implements k3.a_2 {
    public static final SignInOptions defaultOptions;
    public final boolean enabled;
    public final String name;

    static {
        u_2 builder = new u_2(5);
        builder.j = Boolean.FALSE;
        defaultOptions = new SignInOptions(builder);
    }

    public SignInOptions(u_2 builder) {
        // builder.j must hold a Boolean here, because a null value would throw a
        // NullPointerException when unboxed.
        this.enabled = ((Boolean) builder.j).booleanValue();
        this.name = (String) builder.k;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SignInOptions)) {
            return false;
        }
        SignInOptions signInOptions = (SignInOptions) obj;
        signInOptions.getClass();
        return r_2.g(null, null) && this.enabled == signInOptions.enabled && r_2.g(this.name, signInOptions.name);
    }

    @Override
    public final int hashCode() {
        // hashCode mirrors equals: a fixed null slot, then enabled, then name.
        return Arrays.hashCode(new Object[]{null, Boolean.valueOf(this.enabled), this.name});
    }
}
