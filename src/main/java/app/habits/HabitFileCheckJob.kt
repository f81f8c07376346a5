/*
 * Records a check-in for the pending habit, and any exception leaves the result null. The habit's
 * id and name are published for the achievement prompt only when it is done today and asks how it
 * went.
 */
package app.habits

import android.content.Context
import androidx.compose.runtime.MutableState
import app.habits2.HabitOnHome
import app.habits2.HabitsRepository

suspend fun createHabitFileCheckJob(
    context: Context,
    pendingQuestion: HabitOnHome,
    pendingAchievement: MutableState<Pair<String, String>?>
) {
    val result = try {
        val repo = HabitsRepository(context.applicationContext)
        repo.recordCheckIn(pendingQuestion.definition.id)
    } catch (_: Throwable) { null }
    if (result?.isDoneToday == true && pendingQuestion.definition.askHowItWent) {
        pendingAchievement.value = pendingQuestion.definition.id to pendingQuestion.definition.name
    }
}
