/*
 * Calls snapTo(0f) on the given progress value, resetting it to zero.
 */
package app.habits

suspend fun createProgressResetJob(progressAnim: s.d_2) {
    progressAnim.snapTo(0f)
}
