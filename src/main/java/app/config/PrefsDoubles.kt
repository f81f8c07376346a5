@file:JvmName("PrefsDoubles")

package app.config

import android.content.SharedPreferences

// Doubles in the settings are kept as their raw long bits, as the budget screens write them.

fun SharedPreferences.Editor.putDouble(key: String, value: Double): SharedPreferences.Editor =
    putLong(key, java.lang.Double.doubleToRawLongBits(value))

fun SharedPreferences.getDouble(key: String, defaultValue: Double): Double =
    if (contains(key)) java.lang.Double.longBitsToDouble(getLong(key, 0L)) else defaultValue
