package habitsdata

import app.habits2.HabitCheckInDao
import com.quatedor.ftw.habits.HabitsDatabase_Impl

/** The habits database's check-in DAO, as HabitsDatabase_Impl creates it. */
class HabitsDaoImpl(database: HabitsDatabase_Impl) : HabitCheckInDao(database)
