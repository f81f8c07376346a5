/*
 * Holds the attached requester nodes and passes one bring-into-view rectangle to each of them in
 * vector order, one call after another.
 */
package app.bringintoview

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.ui.geometry.Rect
import common.SharedHelpers

internal class BringIntoViewRequests {
    val requesters: MutableVector<BringIntoViewRequesterNode> = mutableVectorOf()

    suspend fun sendRequests(rect: Rect?) {
        requesters.forEach { node ->
            SharedHelpers.bringIntoView(node, rect)
        }
    }
}
