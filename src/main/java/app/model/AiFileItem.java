/*
 * Search result for a file. Its display label is the file label, while equality and hashing use
 * both that label and the path list, so files with the same name on different paths are distinct
 * results.
 */
package app.model;

import h5.Intrinsics;

import java.util.List;

public final class AiFileItem extends SearchItem {

	public final String label;
	public final List path;
	public final String title;

	public AiFileItem(String fileLabel, List path) {
		super();
		Intrinsics.e(fileLabel, "fileLabel");
		Intrinsics.e(path, "path");
		// label and title both hold fileLabel, and getLabel returns title.
		this.label = fileLabel;
		this.path = path;
		this.title = fileLabel;
	}

	@Override
	public final String getLabel() {
		return this.title;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof AiFileItem)) {
			return false;
		}
		AiFileItem aiFileItem = (AiFileItem) obj;
		if (!Intrinsics.a(this.label, aiFileItem.label)) {
			return false;
		}
		if (!Intrinsics.a(this.path, aiFileItem.path)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// 31 times the label hash, plus the path list's hash; this uses the same two fields as
		// equals.
		int hash = this.label.hashCode() * 31;
		return this.path.hashCode() + hash;
	}

	@Override
	public final String toString() {
		return "AiFileItem(fileLabel=" + this.label + ", path=" + this.path + ")";
	}
}
