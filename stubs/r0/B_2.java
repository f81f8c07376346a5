// Stand-in for Compose's PointerInputScope (androidx.compose.ui.input.pointer) under the scrambled
// name the app's files use; see stubs/androidx/compose/ui/input/pointer/PointerEvents.kt.
package r0;

public interface B_2 extends androidx.compose.ui.input.pointer.PointerInputScope {
}
