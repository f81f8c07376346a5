/*
 * Search result for a WhatsApp number, holding an e164 string and a display string. Every item
 * shares the fixed label "WhatsApp", so items for different numbers are told apart only by equals
 * and hashCode, which use both fields.
 */
package app.model;

import androidx.health.platform.client.proto.Y_2;

import h5.Intrinsics;

public final class WhatsAppItem extends SearchItem {

	public final String e164;
	public final String display;

	public WhatsAppItem(String e164, String display) {
		super();
		Intrinsics.e(e164, "e164");
		Intrinsics.e(display, "display");
		this.e164 = e164;
		this.display = display;
	}

	@Override
	public final String getLabel() {
		// A constant that does not depend on either field.
		return "WhatsApp";
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof WhatsAppItem)) {
			return false;
		}
		WhatsAppItem whatsAppItem = (WhatsAppItem) obj;
		if (!Intrinsics.a(this.e164, whatsAppItem.e164)) {
			return false;
		}
		if (!Intrinsics.a(this.display, whatsAppItem.display)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// 31 times the e164 hash, plus the display hash, consistent with equals.
		int hash = this.e164.hashCode() * 31;
		return this.display.hashCode() + hash;
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder("WhatsApp(e164=");
		sb.append(this.e164);
		sb.append(", display=");
		return Y_2.p(sb, this.display, ")");
	}
}
