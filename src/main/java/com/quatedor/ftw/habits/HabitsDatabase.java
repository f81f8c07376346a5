/*
 * Abstract database for habit check-ins. getInstance delegates creation to the
 * HabitDisplayCalculator held in MIGRATIONS, and the database also exposes a cast view of its
 * check-in DAO.
 */
package com.quatedor.ftw.habits;

import app.db.RankerMigration;

import app.habits2.CheckInDao;
import app.habits2.HabitDisplayCalculator;

import z2.E_2;

public abstract class HabitsDatabase extends E_2 {
    public static volatile HabitsDatabase instance;
    public static final HabitDisplayCalculator MIGRATIONS = new HabitDisplayCalculator();
    /**
     * These two RankerMigration instances cover the version steps 1 to 2 and 2 to 3, as given by
     * their first two arguments.
     */
    public static final RankerMigration MIGRATION_1_2 = new RankerMigration(1, 2, 1);
    public static final RankerMigration MIGRATION_2_3 = new RankerMigration(2, 3, 2);

    public abstract CheckInDao checkInDao();

    /** The check-in DAO as HabitsLoader names it, with its database (db). */
    public app.habits2.HabitCheckInDao habitsDao() { return (app.habits2.HabitCheckInDao) checkInDao(); }

    public static HabitsDatabase getInstance(android.content.Context context) { return MIGRATIONS.getDatabase(context); }
}
