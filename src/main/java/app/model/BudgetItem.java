/*
 * Fixed payment entry made of an id, a label and an amount; FixedPaymentParser builds these from
 * JSON, and it is not a SearchItem.
 */
package app.model;

import app.chat.stream.HashUtil;

import h5.Intrinsics;

public final class BudgetItem {

	public final double amount;
	public final long id;
	public final String label;

	public BudgetItem(long id, String label, double amount) {
		Intrinsics.e(label, "label");
		this.id = id;
		this.label = label;
		this.amount = amount;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof BudgetItem)) {
			return false;
		}
		BudgetItem budgetItem = (BudgetItem) obj;
		if (this.id != budgetItem.id) {
			return false;
		}
		if (!Intrinsics.a(this.label, budgetItem.label)) {
			return false;
		}
		// Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
		// the Double.hashCode used below.
		return Double.compare(this.amount, budgetItem.amount) == 0;
	}

	@Override
	public final int hashCode() {
		int hash = HashUtil.addHash(Long.hashCode(this.id) * 31, 31, this.label);
		return Double.hashCode(this.amount) + hash;
	}

	@Override
	public final String toString() {
		return "FixedPayment(id=" + this.id + ", label=" + this.label + ", amount=" + this.amount + ")";
	}
}
