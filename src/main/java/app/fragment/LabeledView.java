/*
 * Drawer item that also implements FloatingItem and carries a label read from inflation
 * attributes. equals and hashCode extend the superclass result with that label, which stays null
 * when the attribute is absent.
 */
package app.fragment;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import h5.Intrinsics;

import s2.AppDrawerItem;
import s2.Completion;
import s2.FloatingItem;

public final class LabeledView extends AppDrawerItem implements FloatingItem {

	public String label;

	@Override
	public final boolean equals(Object obj) {
		return this == obj || (obj != null && (obj instanceof LabeledView) && super.equals(obj) && Intrinsics.a(this.label, ((LabeledView) obj).label));
	}

	@Override
	public final int hashCode() {
		// Hashes the label with multiplier 31 after the superclass hash; a null label adds 0.
		return super.hashCode() * 31 + (this.label != null ? this.label.hashCode() : 0);
	}

	@Override
	public final void onInflate(Context context, AttributeSet attrs) {
		super.onInflate(context, attrs);
		// Reads StyleAttrs.titleAttrs, whose only entry is read at index 0.
		TypedArray typedArray = context.getResources().obtainAttributes(attrs, StyleAttrs.titleAttrs);
		Intrinsics.d(typedArray, "obtainAttributes(...)");
		String string = typedArray.getString(0);
		// An absent attribute leaves the current label as it was.
		if (string != null) {
			this.label = string;
		}
		typedArray.recycle();
	}

	public LabeledView(Completion completion) {
		super(completion);
	}
}
