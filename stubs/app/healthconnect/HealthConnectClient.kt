// Stand-in for the Health Connect client's HealthConnectClient / SuspendHealthConnectClient interfaces (the app's R8-merged copy) under made-up names.
package app.healthconnect

import app.metric.AggregateResult
import app.request.AggregateRequest

interface HealthConnectClient {
    fun asSuspend(): SuspendHealthConnectClient
}

interface SuspendHealthConnectClient {
    suspend fun getGrantedPermissions(): Set<String>

    suspend fun getAggregateMetrics(request: AggregateRequest): AggregateResult
}
