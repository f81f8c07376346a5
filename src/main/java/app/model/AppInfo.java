/*
 * Value type for a launchable app: label, optional collation key, package, optional activity
 * class, optional new flag and owning user. It sorts by collation key when both sides have one and
 * by case-insensitive label otherwise. equals and hashCode cover all six fields.
 */
package app.model;

import app.chat.stream.HashUtil;

import android.os.UserHandle;

import h5.Intrinsics;

import java.text.CollationKey;

public final class AppInfo implements Comparable {

	public final String appLabel;
	/**
	 * May be null; compareTo then falls back to comparing labels.
	 */
	public final CollationKey sortKey;
	public final String appPackage;
	public final String activityClassName;
	/**
	 * Boxed and nullable; hashCode counts null as 0.
	 */
	public final Boolean isNew;
	public final UserHandle user;

	public AppInfo(String appLabel, CollationKey collationKey, String appPackage, String str, Boolean bool, UserHandle userHandle) {
		Intrinsics.e(appLabel, "appLabel");
		Intrinsics.e(appPackage, "appPackage");
		Intrinsics.e(userHandle, "user");
		this.appLabel = appLabel;
		this.sortKey = collationKey;
		this.appPackage = appPackage;
		this.activityClassName = str;
		this.isNew = bool;
		this.user = userHandle;
	}

	/** The names the Kotlin callers read. */
	public final String getLabel() { return appLabel; }
	public final String getPackageName() { return appPackage; }
	/**
	 * getActivityName and getClassName both return activityClassName.
	 */
	public final String getActivityName() { return activityClassName; }
	public final String getClassName() { return activityClassName; }

	@Override
	public final int compareTo(Object obj) {
		AppInfo appModel = (AppInfo) obj;
		Intrinsics.e(appModel, "other");
		CollationKey collationKey = this.sortKey;
		// The collation key decides only when both apps have one. Otherwise labels decide: "maps"
		// against "Mail" matches m and a, then p is after i, so the result is positive.
		if (collationKey != null) {
			CollationKey collationKey2 = appModel.sortKey;
			if (collationKey2 != null) {
				return collationKey.compareTo(collationKey2);
			}
		}
		String str = this.appLabel;
		Intrinsics.e(str, "<this>");
		String str2 = appModel.appLabel;
		Intrinsics.e(str2, "other");
		return str.compareToIgnoreCase(str2);
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof AppInfo)) {
			return false;
		}
		AppInfo appModel = (AppInfo) obj;
		if (!Intrinsics.a(this.appLabel, appModel.appLabel)) {
			return false;
		}
		// sortKey is part of equality, so an app with a key is never equal to the same app without
		// one.
		if (!Intrinsics.a(this.sortKey, appModel.sortKey)) {
			return false;
		}
		if (!Intrinsics.a(this.appPackage, appModel.appPackage)) {
			return false;
		}
		if (!Intrinsics.a(this.activityClassName, appModel.activityClassName)) {
			return false;
		}
		if (!Intrinsics.a(this.isNew, appModel.isNew)) {
			return false;
		}
		if (!Intrinsics.a(this.user, appModel.user)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		int labelHash = this.appLabel.hashCode() * 31;
		CollationKey collationKey = this.sortKey;
		// Folds the fields in declaration order with multiplier 31; a null sortKey,
		// activityClassName or isNew adds 0.
		int hash = HashUtil.addHash((labelHash + (collationKey == null ? 0 : collationKey.hashCode())) * 31, 31, this.appPackage);
		String str = this.activityClassName;
		int classHash = (hash + (str == null ? 0 : str.hashCode())) * 31;
		Boolean bool = this.isNew;
		return this.user.hashCode() + ((classHash + (bool != null ? bool.hashCode() : 0)) * 31);
	}

	@Override
	public final String toString() {
		return "AppModel(appLabel=" + this.appLabel + ", key=" + this.sortKey + ", appPackage=" + this.appPackage + ", activityClassName=" + this.activityClassName + ", isNew=" + this.isNew + ", user=" + this.user + ")";
	}
}
