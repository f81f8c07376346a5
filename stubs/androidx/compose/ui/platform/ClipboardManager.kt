// Stand-in for Jetpack Compose's androidx.compose.ui.platform.ClipboardManager (LocalClipboardManager)
// and the Android one a ComposeView provides (part of the Compose stand-in in
// stubs/standin/compose): the system clipboard's plain text.
package androidx.compose.ui.platform

import android.content.ClipData
import android.content.Context
import androidx.compose.ui.text.AnnotatedString

interface ClipboardManager {
    fun setText(annotatedString: AnnotatedString)

    fun getText(): AnnotatedString?

    fun hasText(): Boolean
}

class AndroidClipboardManager(context: Context) : ClipboardManager {
    private val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager

    override fun setText(annotatedString: AnnotatedString) {
        // Drops the span styles, which Compose's clipboard manager keeps in the clip.
        clipboard.setPrimaryClip(ClipData.newPlainText("plain text", annotatedString.text))
    }

    override fun getText(): AnnotatedString? {
        val clip = clipboard.primaryClip ?: return null
        if (clip.itemCount == 0) return null
        val text = clip.getItemAt(0).text ?: return null
        return AnnotatedString(text.toString())
    }

    override fun hasText(): Boolean = clipboard.primaryClipDescription?.hasMimeType("text/*") ?: false
}
