/*
 * Pairs a View with a HashMap of captured values and a list of transitions. Equality and hashing
 * use only the view identity and the values.
 */
package app.transition;

import D.i0_2;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public final class TransitionValues {
    public final HashMap values = new HashMap();
    public final ArrayList transitions = new ArrayList();
    public final View view;

    public TransitionValues(View view) {
        this.view = view;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof TransitionValues)) {
            return false;
        }
        TransitionValues transitionValues = (TransitionValues) obj;
        // The view is compared by reference and the map by equals. The transitions list is
        // ignored.
        return this.view == transitionValues.view && this.values.equals(transitionValues.values);
    }

    public final int hashCode() {
        // The hash is the values hash plus 31 times the view hash, which matches equals, so equal
        // instances hash alike.
        return this.values.hashCode() + (this.view.hashCode() * 31);
    }

    public final String toString() {
        String appendSection = i0_2.i(("TransitionValues@" + Integer.toHexString(hashCode()) + ":\n") + "    view = " + this.view + "\n", "    values:");
        HashMap hashMap = this.values;
        // Appends one line per key, indented four spaces, after the header built by i0_2.i.
        for (String str : (Set<String>) hashMap.keySet()) {
            appendSection = appendSection + "    " + str + ": " + hashMap.get(str) + "\n";
        }
        return appendSection;
    }
}
