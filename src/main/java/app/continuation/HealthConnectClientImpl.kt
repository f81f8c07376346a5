/*
 * Implements a health-data client that forwards permission and aggregate queries to a
 * HealthDataService and turns its replies into plain Kotlin values. Each query builds a proto
 * request and submits it with a HealthServiceCaller and an integer code (4 for permissions, 5 for
 * aggregation). It then waits on the returned future with awaitFuture and unpacks the proto reply.
 * Both queries share one error rule: any RemoteException is rethrown as a fresh exception of the
 * same kind and message, with the original attached as its cause.
 */
package app.continuation

import android.os.DeadObjectException
import android.os.RemoteException
import android.os.TransactionTooLargeException
import androidx.health.platform.client.proto.l0_2
import androidx.health.platform.client.proto.o_2
import androidx.health.platform.client.proto.w0_2
import app.chat.stream.HealthServiceCaller
import app.chat.ui.logDebug
import app.chat.ui.toProto
import app.healthconnect.HealthConnectClient
import app.healthconnect.SuspendHealthConnectClient
import app.launcher.search.awaitFuture
import app.metric.AggregateResult
import app.origin.DataOriginId
import app.permission.PermissionTypes
import app.request.AggregateRequest
import app.service.HealthDataService

internal class HealthConnectClientImpl(
    private val service: HealthDataService,
) : HealthConnectClient, SuspendHealthConnectClient {
    /**
     * Returns the same object, so the suspend view shares this instance's service and permission
     * list.
     */
    override fun asSuspend(): SuspendHealthConnectClient = this

    /**
     * Built once per instance. Each label adds a WRITE_ and a READ_ permission, so N labels give
     * 2N+2 entries once the two fixed ones below are added. A label named X yields
     * android.permission.health.WRITE_X and android.permission.health.READ_X.
     */
    private val allPermissions: List<String> = buildList {
        PermissionTypes.labels.forEach { (_, name) ->
            addAll(listOf("android.permission.health.WRITE_$name", "android.permission.health.READ_$name"))
        }
        add("android.permission.health.WRITE_EXERCISE_ROUTE")
        add("android.permission.health.READ_HEALTH_DATA_IN_BACKGROUND")
    }

    override suspend fun getGrantedPermissions(): Set<String> {
        return try {
            // Every known permission is sent in the query, one proto per name, and toSet drops any
            // duplicate protos.
            val permissionStatuses = allPermissions
                .map { permission ->
                    // Builds the permission proto carrying this permission name.
                    val builder = l0_2.r()
                    builder.c()
                    l0_2.p(builder.j as l0_2, permission)
                    builder.a() as l0_2
                }
                .toSet()

            // Math.min(1, 5) evaluates to 1, the same first argument the aggregate call passes.
            val response = service.submit(
                Math.min(1, 5),
                HealthServiceCaller(service, 4, permissionStatuses),
            ).awaitFuture()

            (response as Iterable<*>)
                .map { it as l0_2 }
                .map { it.q() }
                .toSet()
                .also { grantedPermissions ->
                    logDebug("HealthConnectClient", "Granted ${grantedPermissions.size} out of ${allPermissions.size} permissions.")
                }
        } catch (exception: RemoteException) {
            // Rebuilding by subtype keeps callers' catch clauses for DeadObjectException and
            // TransactionTooLargeException working; any other RemoteException becomes a plain
            // RemoteException.
            throw when (exception) {
                is DeadObjectException -> DeadObjectException(exception.message)
                is TransactionTooLargeException -> TransactionTooLargeException(exception.message)
                else -> RemoteException(exception.message)
            }.apply {
                // The new exception is created with only a message, so initCause can attach the
                // original exactly once.
                initCause(exception)
            }
        }
    }

    override suspend fun getAggregateMetrics(request: AggregateRequest): AggregateResult {
        return try {
            val protoRequest = request.toProto()

            val response = service.submit(
                1,
                HealthServiceCaller(service, 5, protoRequest),
            ).awaitFuture() as w0_2

            // Only the first row of the reply is read. An empty list makes first() throw
            // NoSuchElementException, which this catch does not handle, so it reaches the caller
            // unchanged.
            val row = response.p().first() as o_2
            val longMetrics = row.r()
            val doubleMetrics = row.q()
            // Collecting into a HashSet merges duplicate origin ids.
            val dataOrigins = row.p().mapTo(HashSet()) {
                DataOriginId(it.q())
            }

            AggregateResult(longMetrics, doubleMetrics, dataOrigins).also {
                // The logged count adds the sizes of both metric groups, so 3 long and 2 double
                // values log 5.
                logDebug("HealthConnectClient", "Retrieved ${longMetrics.size + doubleMetrics.size} metrics.")
            }
        } catch (exception: RemoteException) {
            throw when (exception) {
                is DeadObjectException -> DeadObjectException(exception.message)
                is TransactionTooLargeException -> TransactionTooLargeException(exception.message)
                else -> RemoteException(exception.message)
            }.apply {
                initCause(exception)
            }
        }
    }
}
