@file:JvmName("MarkdownRendererKt")

package app.markdown

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import standin.compose.ComposerImpl
import standin.compose.Materialize

/** The markdown text of a message as the Kotlin screens call it (MarkdownRenderer.renderMarkdown). */
@Composable
fun MarkdownRenderer(markdown: String, color: Long, modifier: Modifier) {
    // Passes 0 as the changed flags, so the renderer treats every argument as unknown and compares
    // each itself.
    MarkdownRenderer.renderMarkdown(markdown, color, Materialize.names(modifier), ComposerImpl.current() as M.p_2, 0)
}
