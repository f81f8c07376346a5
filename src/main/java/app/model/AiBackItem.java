/*
 * Search result that carries only a title, which also serves as its label; equality and hashing
 * depend on the title alone.
 */
package app.model;

import androidx.health.platform.client.proto.Y_2;

import h5.Intrinsics;

public final class AiBackItem extends SearchItem {

	public final String title;
	public final String label;

	public AiBackItem(String title) {
		this.title = title;
		// label is a copy of title, so getLabel returns the constructor argument.
		this.label = title;
	}

	@Override
	public final String getLabel() {
		return this.label;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof AiBackItem)) {
			return false;
		}
		AiBackItem aiBackItem = (AiBackItem) obj;
		if (!Intrinsics.a(this.title, aiBackItem.title)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Calls title.hashCode() directly, so title must be non-null; the constructor does not
		// check it.
		return this.title.hashCode();
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder("AiBack(title=");
		return Y_2.p(sb, this.title, ")");
	}
}
