// Stand-in for lifecycle-viewmodel-savedstate's internal ViewModelStoreOwner.savedStateHandlesVM (app/dispatch2/ActionDispatcher.kt), handing on to it.
@file:JvmName("SavedStateHandlesStandIn")
package androidx.lifecycle

val ViewModelStoreOwner.savedStateHandlesVM: ViewModel get() = navimpl.NavInternals.savedStateHandlesVM(this)
