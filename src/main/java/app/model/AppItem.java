/*
 * Search result for one app activity under one user. getLabel gives the app label, and equality
 * and hashing cover label, package, activity class and user.
 */
package app.model;

import app.chat.stream.HashUtil;

import android.os.UserHandle;

import h5.Intrinsics;

public final class AppItem extends SearchItem {

	public final String label;
	public final String appPackage;
	public final String activityClassName;
	public final UserHandle user;
	public final String title;

	public AppItem(String appLabel, String appPackage, String activityClassName, UserHandle user) {
		super();
		Intrinsics.e(appLabel, "appLabel");
		Intrinsics.e(appPackage, "appPackage");
		Intrinsics.e(user, "user");
		this.label = appLabel;
		this.appPackage = appPackage;
		// activityClassName may be null; hashCode counts it as 0.
		this.activityClassName = activityClassName;
		this.user = user;
		this.title = appLabel;
	}

	@Override
	public final String getLabel() {
		return this.title;
	}

	@Override
	public final boolean equals(Object obj) {
		// Identical references skip to the final return true. Any other object must be an AppItem
		// that matches on all four fields.
		if (this != obj) {
			if (obj instanceof AppItem) {
				AppItem appItem = (AppItem) obj;
				if (Intrinsics.a(this.label, appItem.label) && Intrinsics.a(this.appPackage, appItem.appPackage) && Intrinsics.a(this.activityClassName, appItem.activityClassName) && Intrinsics.a(this.user, appItem.user)) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		int hash = HashUtil.addHash(this.label.hashCode() * 31, 31, this.appPackage);
		String str = this.activityClassName;
		// 961 is 31 times 31, so the running sum moves two positions before the user's hash is
		// added.
		return (hash + (str == null ? 0 : str.hashCode())) * 961 + this.user.hashCode();
	}

	@Override
	public final String toString() {
		return "App(appLabel=" + this.label + ", appPackage=" + this.appPackage + ", activityClassName=" + this.activityClassName + ", icon=null, user=" + this.user + ")";
	}
}
