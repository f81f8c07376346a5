// Stand-in for a Compose elevation animation holder under a made-up name the app's files use: the
// start and end elevation animatables (none until set), whether the dark theme's spec applies, and a
// store whose state flow is published into published (PublishStateJob).
package app.anim

import kotlinx.coroutines.flow.MutableStateFlow

class LazyPrefsFactory(
    var startAnimatable: motion.AnimatedValue? = null,
    var endAnimatable: motion.AnimatedValue? = null,
    var isDarkTheme: Boolean = false,
) {
    class Store {
        val stateFlow = MutableStateFlow<Any?>(null)
    }

    val store = Store()

    /** The last value collected from the store's state flow. */
    var published: Any? = null
}
