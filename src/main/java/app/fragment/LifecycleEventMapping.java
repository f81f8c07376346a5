/*
 * Builds, once at class load, an int table indexed by Lifecycle.Event ordinal. It maps ON_CREATE,
 * ON_RESUME, ON_STOP and ON_DESTROY to case numbers 1 to 4, and every other event stays at 0.
 */
package app.fragment;

import androidx.lifecycle.Lifecycle;

// Switch indices for lifecycle events
public abstract class LifecycleEventMapping {

	public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

	static {
		int[] iArr = new int[Lifecycle.Event.values().length];
		// Each assignment has its own guard, so if a constant is missing at runtime the
		// NoSuchFieldError is swallowed. That slot is then left at 0 and class initialization
		// still succeeds.
		try {
			iArr[Lifecycle.Event.ON_CREATE.ordinal()] = 1;
		} catch (NoSuchFieldError unused) {
		}
		try {
			iArr[Lifecycle.Event.ON_RESUME.ordinal()] = 2;
		} catch (NoSuchFieldError unused2) {
		}
		try {
			iArr[Lifecycle.Event.ON_STOP.ordinal()] = 3;
		} catch (NoSuchFieldError unused3) {
		}
		try {
			iArr[Lifecycle.Event.ON_DESTROY.ordinal()] = 4;
		} catch (NoSuchFieldError unused4) {
		}
		$SwitchMap$androidx$lifecycle$Lifecycle$Event = iArr;
	}
}
