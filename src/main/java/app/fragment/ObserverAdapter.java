/*
 * Adapts a Kotlin Function1 into an androidx.lifecycle Observer and forwards every onChanged value
 * to it. kind chooses whether target is handled as an ActionLambda (0) or as a plain Function1
 * (any other value).
 */
package app.fragment;

import app.filter.SwitchLambda;
import app.habits.ActionLambda;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;

import kotlin.Function;

public final class ObserverAdapter implements Observer, FunctionAdapter {

	/**
	 * When kind is 0, every method casts target to ActionLambda, so the caller must pass an
	 * ActionLambda in that case or a ClassCastException follows.
	 */
	public final int kind;
	public final Function1 target;

	public ObserverAdapter(Function1 function, int kind) {
		this.kind = kind;
		this.target = function;
	}

	@Override
	public final Function getFunctionDelegate() {
		switch (kind) {
			case 0:
				return (ActionLambda) this.target;
			default:
				return (Function1) this.target;
		}
	}

	@Override
	public final void onChanged(Object obj) {
		switch (kind) {
			case 0:
				((ActionLambda) this.target).invoke(obj);
				break;
			default:
				((Function1) this.target).invoke(obj);
				break;
		}
	}

	@Override
	public final boolean equals(Object obj) {
		boolean equal = false;
		switch (kind) {

			case 0:
				// The other object counts as equal when it is both an Observer and a
				// FunctionAdapter whose delegate equals this target. Two adapters around the same
				// function therefore compare equal whatever their kind.
				equal = obj instanceof Observer && (obj instanceof FunctionAdapter) && ((ActionLambda) this.target).equals(((FunctionAdapter) obj).getFunctionDelegate());
				break;
			default:
				equal = obj instanceof Observer && (obj instanceof FunctionAdapter) && ((Function1) this.target).equals(((FunctionAdapter) obj).getFunctionDelegate());
				break;
		}
		return equal;

	}

	@Override
	public final int hashCode() {
		// Returns the target's own hash, which keeps hashCode consistent with equals because
		// equals compares targets.
		switch (kind) {
			case 0:
				return ((ActionLambda) this.target).hashCode();
			default:
				return ((Function1) this.target).hashCode();

		}
	}

}
