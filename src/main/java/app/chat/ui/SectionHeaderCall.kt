package app.chat.ui

import androidx.compose.runtime.Composable
import standin.compose.ComposerImpl

/** The Kotlin call form of CloseUtils.SectionHeader: a section title with no modifier and an empty action. */
@Composable
fun SectionHeader(title: String) {
    // The action slot gets content that draws nothing, so the header shows no action.
    CloseUtils.SectionHeader(title, ui.EmptyModifier.instance, composables.ComposableContent { _, _ -> Unit }, ComposerImpl.current() as runtime.Composer, 0)
}
