/*
 * Drawer item built on AppDrawerItem that adds a className read from inflation attributes. equals,
 * hashCode and toString each start from the superclass result and then add className, so the
 * superclass and className must both agree for two items to match.
 */
package app.fragment;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import h5.Intrinsics;

import s2.AppDrawerItem;
import s2.Completion;

public final class ClassNameView extends AppDrawerItem {

	public String className;

	@Override
	public final boolean equals(Object obj) {
		return this == obj || (obj != null && (obj instanceof ClassNameView) && super.equals(obj) && Intrinsics.a(this.className, ((ClassNameView) obj).className));
	}

	@Override
	public final int hashCode() {
		// Uses the 31-multiplier pattern on top of the superclass hash; a null className adds 0.
		return super.hashCode() * 31 + (this.className != null ? this.className.hashCode() : 0);
	}

	@Override
	public final void onInflate(Context context, AttributeSet attrs) {
		super.onInflate(context, attrs);
		// StyleAttrs.classAttrs has a single entry, so index 0 in getString below is that one
		// attribute.
		TypedArray typedArray = context.getResources().obtainAttributes(attrs, StyleAttrs.classAttrs);
		Intrinsics.d(typedArray, "obtainAttributes(...)");
		String string = typedArray.getString(0);
		// When the attribute is absent, any className set earlier stays in place instead of being
		// replaced with null.
		if (string != null) {
			this.className = string;
		}
		// Returns the TypedArray to the framework, so nothing may read typedArray after this line.
		typedArray.recycle();
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append(super.toString());
		sb.append(" class=");
		String className = this.className;
		// A className that was never set prints as the text null.
		if (className == null) {
			sb.append("null");
		} else {
			sb.append(className);
		}
		String string = sb.toString();
		Intrinsics.d(string, "toString(...)");
		return string;
	}

	public ClassNameView(Completion completion) {
		super(completion);
	}

}
