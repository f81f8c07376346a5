/*
 * Search result for a time-zone conversion: input time, source and target zones, the computed
 * result, and whether the source was local. A summary built once in the constructor serves as the
 * label. Equality and hashing cover the five fields but not the summary, which comes from four of
 * them.
 */
package app.model;

import app.chat.stream.HashUtil;

import androidx.health.platform.client.proto.Y_2;

import h5.Intrinsics;

public final class TimezoneItem extends SearchItem {

	public final String fromTz;
	public final String inputTime;
	public final boolean isFromLocal;
	public final String result;
	public final String summary;
	public final String toTz;

	/**
	 * Unlike the other result types, this constructor has no argument checks.
	 */
	public TimezoneItem(String inputTime, String fromTz, String toTz, String result, boolean isFromLocal) {
		this.inputTime = inputTime;
		this.fromTz = fromTz;
		this.toTz = toTz;
		this.result = result;
		this.isFromLocal = isFromLocal;
		// For example, inputTime "9:00", fromTz "UTC" and result "14:30" give a summary that
		// starts "9:00 UTC → 14:30". isFromLocal never appears in the summary.
		this.summary = Y_2.p(new StringBuilder().append(inputTime).append(" ").append(fromTz).append(" \u2192 ").append(result), " ", toTz);
	}

	@Override
	public final String getLabel() {
		return this.summary;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof TimezoneItem)) {
			return false;
		}
		TimezoneItem timezoneItem = (TimezoneItem) obj;
		if (!Intrinsics.a(this.inputTime, timezoneItem.inputTime)) {
			return false;
		}
		if (!Intrinsics.a(this.fromTz, timezoneItem.fromTz)) {
			return false;
		}
		if (!Intrinsics.a(this.toTz, timezoneItem.toTz)) {
			return false;
		}
		if (!Intrinsics.a(this.result, timezoneItem.result)) {
			return false;
		}
		return this.isFromLocal == timezoneItem.isFromLocal;
	}

	@Override
	public final int hashCode() {
		// Calls inputTime.hashCode() directly, so inputTime must be non-null here.
		int i = HashUtil.addHash(HashUtil.addHash(HashUtil.addHash(this.inputTime.hashCode() * 31, 31, this.fromTz), 31, this.toTz), 31, this.result);
		// Boolean.hashCode gives 1231 for true and 1237 for false.
		return Boolean.hashCode(this.isFromLocal) + i;
	}

	@Override
	public final String toString() {
		return "TimeZone(inputTime=" + this.inputTime + ", fromTz=" + this.fromTz + ", toTz=" + this.toTz + ", result=" + this.result + ", isFromLocal=" + this.isFromLocal + ")";
	}
}
