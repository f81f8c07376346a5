// Stand-in for the snapshotFlow block of a Compose effect under a made-up name the app's files use:
// reads the source state's value (kind tells the caller's site).
package app.session2

import app.state.SourceState

class SourceReader(val source: SourceState, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = source.value
}
