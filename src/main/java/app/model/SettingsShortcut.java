/*
 * Settings entry that pairs a display label with an Intent and a keyword list; it is not a
 * SearchItem. equals and hashCode call each field's methods directly, so all three fields must be
 * non-null.
 */
package app.model;

import android.content.Intent;

import androidx.health.platform.client.proto.Y_2;

import java.util.List;

public final class SettingsShortcut {

	public final Intent intent;
	public final String label;
	public final List keywords;

	public SettingsShortcut(String label, Intent intent, List keywords) {
		this.label = label;
		this.intent = intent;
		this.keywords = keywords;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this != obj) {
			if (obj instanceof SettingsShortcut) {
				SettingsShortcut settingsShortcut = (SettingsShortcut) obj;
				if (this.label.equals(settingsShortcut.label) && this.intent.equals(settingsShortcut.intent) && this.keywords.equals(settingsShortcut.keywords)) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Combines the label and intent hashes with multiplier 31 before the keywords are folded
		// in.
		return Y_2.h(this.keywords, (this.intent.hashCode() + (this.label.hashCode() * 31)) * 31, 31);
	}

	@Override
	public final String toString() {
		return "SettingsItem(label=" + this.label + ", intent=" + this.intent + ", keywords=" + this.keywords + ", icon=null)";
	}
}
