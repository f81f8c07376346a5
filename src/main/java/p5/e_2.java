/*
 * Immutable pair of a string value and an IntRange, compared and hashed on both fields and printed
 * as MatchGroup.
 */
package p5;

import h5.Intrinsics;

import m5.IntRange;

public final class e_2 {
    public final String a;
    public final IntRange b;

    public e_2(String a, IntRange b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof e_2)) {
            return false;
        }
        e_2 group = (e_2) other;
        return Intrinsics.a(this.a, group.a) && Intrinsics.a(this.b, group.b);
    }

    @Override
    public final int hashCode() {
        // The hash is the value's hash times 31 plus the range hash, so equal pairs hash equally.
        return this.b.hashCode() + (this.a.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "MatchGroup(value=" + this.a + ", range=" + this.b + ")";
    }
}
