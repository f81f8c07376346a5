/*
 * Reads today's step total from Health Connect and reports whether the service and read permission
 * are available. Each call first checks the SDK status and gets a client through
 * getHealthConnectClient, so callers get null or false instead of an exception when Health Connect
 * is missing.
 */
package app.actions

import android.content.Context
import android.os.Build
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.request.AggregateRequest
import androidx.health.connect.client.time.TimeRangeFilter
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

object HealthConnectHelper {
    private val healthPermissions = setOf(
        HealthPermission.getReadPermission(androidx.health.connect.client.records.StepsRecord::class)
    )

    /** The permissions the steps card needs, for the permission activity's result check. */
    @JvmField val requiredPermissions: Set<String> = healthPermissions

    /**
     * Null covers two cases: the SDK is not reported available, or getOrCreate throws, which
     * runCatching absorbs.
     */
    fun getHealthConnectClient(context: Context): HealthConnectClient? =
        runCatching {
            if (isHealthConnectAvailable(context)) HealthConnectClient.getOrCreate(context) else null
        }.getOrNull()

    @JvmStatic fun isHealthConnectAvailable(context: Context): Boolean {
        val status = HealthConnectClient.getSdkStatus(context, "com.google.android.apps.healthdata")
        return status == HealthConnectClient.SDK_AVAILABLE
    }

    /**
     * True only when every permission in healthPermissions is granted. A missing client or any
     * Throwable gives false.
     */
    suspend fun hasPermissions(context: Context): Boolean {
        return try {
            val client = getHealthConnectClient(context) ?: return false
            client.permissionController.getGrantedPermissions()
                .containsAll(healthPermissions)
        } catch (e: Throwable) {
            false
        }
    }

    /**
     * Aggregates from local midnight to now; at 14:30 that is a 14.5-hour window. Null means the
     * API level is below 26, there is no client or the query failed, while 0 means the query ran
     * but returned no value.
     */
    suspend fun getTodaySteps(context: Context): Long? {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return null
        val client = getHealthConnectClient(context) ?: return null
        return try {
            val startTime = LocalDate.now(ZoneId.systemDefault())
                .atStartOfDay(ZoneId.systemDefault()).toInstant()
            val endTime = Instant.now()
            val request = AggregateRequest(
                metrics = setOf(T1.I_2.a),
                timeRangeFilter = TimeRangeFilter.between(startTime, endTime)
            )
            val response = client.aggregate(request)
            response[T1.I_2.a] ?: 0L
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * Maps the SDK status to text. "available" is returned only for SDK_AVAILABLE, and any status
     * not listed becomes "unknown".
     */
    @JvmStatic fun getAvailabilityMessage(context: Context): String {
        return when (HealthConnectClient.getSdkStatus(context, "com.google.android.apps.healthdata")) {
            HealthConnectClient.SDK_AVAILABLE -> "available"
            HealthConnectClient.SDK_UNAVAILABLE_PROVIDER_UPDATE_REQUIRED -> "Health Connect needs updating"
            HealthConnectClient.SDK_UNAVAILABLE -> "unavailable on this device"
            else -> "unknown"
        }
    }
}
