package app.habits2

import org.json.JSONArray
import org.json.JSONObject

/**
 * The habits of config.json ("habits"): the habit definitions in their order. HabitsStore loads
 * and saves it; HabitsRegistry holds its list.
 */
open class HabitsConfig(val habits: List<HabitDefinition> = emptyList()) {

    /** The "habits" array of config.json, in the shape that parseHabits reads back. */
    fun toJson(): JSONArray {
        val array = JSONArray()
        for (habit in habits) {
            val days = JSONArray()
            // Days are written sorted, so the same set always gives the same JSON whatever order
            // it is held in.
            for (day in habit.daysOfWeek.sorted()) days.put(day)
            val json = JSONObject()
                .put("id", habit.id)
                .put("name", habit.name)
                .put("startDate", habit.startDate)
                .put("enabled", habit.enabled)
                .put("order", habit.order)
                .put("daysOfWeek", days)
                .put("askHowItWent", habit.askHowItWent)
            // doneBy is written only when it is set, so a habit without it has no such key.
            if (habit.doneBy != null) json.put("doneBy", habit.doneBy)
            array.put(json)
        }
        return array
    }
}

/** The same habits under the name that the config loader (HabitsLoader, parseHabits) builds. */
class HabitList(habits: List<HabitDefinition> = emptyList()) : HabitsConfig(habits)

/**
 * These are other names for the same class; nothing converts between them.
 */
typealias HabitsPayload = HabitsConfig

typealias HabitsSource = HabitsConfig

/** HabitDefinition's copy with the fields that its Kotlin callers change. */
fun HabitDefinition.copy(
    id: String = this.id,
    startDate: String = this.startDate,
    enabled: Boolean = this.enabled,
    order: Int = this.order,
): HabitDefinition = HabitDefinition(id, name, startDate, enabled, order, daysOfWeek, askHowItWent, doneBy)
