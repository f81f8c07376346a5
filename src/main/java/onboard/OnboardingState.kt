package onboard

/**
 * Onboarding screen state: restored turns true once a Drive restore finished, busy while a lookup
 * or restore runs, message shows progress or an error, and restoredText describes the restore.
 */
data class OnboardingState(val restored: Boolean, val busy: Boolean, val message: String, val restoredText: String)
