/*
 * Keeps this node in its requester's requesters vector while attached: it is removed on detach and
 * re-added, without duplicates, on attach when a requester is set.
 */
package app.bringintoview

import androidx.compose.ui.Modifier

internal class BringIntoViewRequesterNode : Modifier.Node() {
    public var requester: BringIntoViewRequests? = null

    override val shouldAutoInvalidate: Boolean
        get() = false

    override fun onAttach() {
        // Re-register this node with its requester.
        val requester = this.requester
        requester?.requesters?.remove(this)
        requester?.requesters?.add(this)
        this.requester = requester
    }

    override fun onDetach() {
        requester?.requesters?.remove(this)
    }
}
