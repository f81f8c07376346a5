/*
 * Weak reference to a PersonaPreset that also holds a strong reference to an arbitrary tag object.
 */
package app.core;

import h5.Intrinsics;

import java.lang.ref.WeakReference;

public final class TaggedWeakRef extends WeakReference {
    public final Object tag;

    public TaggedWeakRef(PersonaPreset referent, Object obj) {
        super(referent);
        Intrinsics.e(referent, "referent");
        this.tag = obj;
    }
}
