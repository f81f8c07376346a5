/*
 * Iterates a view and then all its descendants, lazily, reading the tree afresh each iteration.
 */
package app.ui.views

import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants

class ViewTreeWalker(private val view: View) : Iterable<View> {
    override fun iterator(): Iterator<View> = sequence {
        yield(view)
        if (view is ViewGroup) yieldAll(view.descendants)
    }.iterator()
}
