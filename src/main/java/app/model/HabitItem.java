/*
 * Search result that pairs an exercise name with a newQuery string. The exercise is the label, and
 * equality and hashing use both strings.
 */
package app.model;

import androidx.health.platform.client.proto.Y_2;

import h5.Intrinsics;

public final class HabitItem extends SearchItem {

	public final String exercise;
	public final String newQuery;
	public final String label;

	public HabitItem(String exercise, String newQuery) {
		super();
		Intrinsics.e(exercise, "exercise");
		Intrinsics.e(newQuery, "newQuery");
		this.exercise = exercise;
		this.newQuery = newQuery;
		// label is a copy of exercise, and getLabel returns it.
		this.label = exercise;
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
		if (!(obj instanceof HabitItem)) {
			return false;
		}
		HabitItem habitItem = (HabitItem) obj;
		if (!Intrinsics.a(this.exercise, habitItem.exercise)) {
			return false;
		}
		if (!Intrinsics.a(this.newQuery, habitItem.newQuery)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// 31 times the exercise hash, plus the newQuery hash, matching the two fields equals
		// compares.
		int hash = this.exercise.hashCode() * 31;
		return this.newQuery.hashCode() + hash;
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder("WorkoutSuggestion(exercise=");
		sb.append(this.exercise);
		sb.append(", newQuery=");
		return Y_2.p(sb, this.newQuery, ")");
	}
}
