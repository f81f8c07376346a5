// Stand-in for Compose's NestedScrollNode (a modifier node in the nested scroll chain) under a
// made-up name the app's Kotlin files use; a node with no dispatcher consumes nothing.
package scroll

import unit.Velocity

open class NestedScrollNode : modifier.ModifierNode() {
    open suspend fun onPreFling(available: Long): Velocity = Velocity(0L)

    open suspend fun onPostFling(consumed: Long, available: Long): Velocity = Velocity(0L)
}
