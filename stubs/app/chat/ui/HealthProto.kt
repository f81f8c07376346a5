// Stand-in for the Health Connect client's AggregateRequest.toProto() converter under the made-up name app.chat.ui.toProto.
package app.chat.ui

import androidx.health.platform.client.proto.r0_2
import app.request.AggregateRequest

fun AggregateRequest.toProto(): r0_2 = toProtoMessage()
