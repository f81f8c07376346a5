/*
 * Search result for a system command with an id, title, subtitle and keyword list. The title is
 * used as the label, and equality and hashing cover all four fields.
 */
package app.model;

import app.chat.stream.HashUtil;

import h5.Intrinsics;

import java.util.List;

public final class CommandItem extends SearchItem {

	public final String id;
	public final String title;
	public final String subtitle;
	public final List keywords;
	public final String label;

	public CommandItem(String id, String title, String subtitle, List keywords) {
		super();
		Intrinsics.e(id, "id");
		Intrinsics.e(title, "title");
		Intrinsics.e(subtitle, "subtitle");
		Intrinsics.e(keywords, "keywords");
		this.id = id;
		this.title = title;
		this.subtitle = subtitle;
		this.keywords = keywords;
		// label is a copy of title taken at construction, and getLabel returns it.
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
		if (!(obj instanceof CommandItem)) {
			return false;
		}
		CommandItem commandItem = (CommandItem) obj;
		if (!Intrinsics.a(this.id, commandItem.id)) {
			return false;
		}
		if (!Intrinsics.a(this.title, commandItem.title)) {
			return false;
		}
		if (!Intrinsics.a(this.subtitle, commandItem.subtitle)) {
			return false;
		}
		if (!Intrinsics.a(this.keywords, commandItem.keywords)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Folds id, title and subtitle in that order with multiplier 31, then adds the keyword
		// list's hash.
		int hash = HashUtil.addHash(HashUtil.addHash(this.id.hashCode() * 31, 31, this.title), 31, this.subtitle);
		// List.hashCode depends on element order, so the same keywords in another order usually
		// hash differently.
		return this.keywords.hashCode() + hash;
	}

	@Override
	public final String toString() {
		return "SystemCommand(id=" + this.id + ", title=" + this.title + ", subtitle=" + this.subtitle + ", keywords=" + this.keywords + ")";
	}
}
