// Stand-in for Jetpack Compose's MutableVector (androidx.compose.runtime.collection), part of the
// Compose stand-in: a growable array with the members the files use (add, remove, forEach).
package androidx.compose.runtime.collection

class MutableVector<T> @PublishedApi internal constructor(
    @PublishedApi internal var content: Array<T?>,
    size: Int,
) {
    var size: Int = size
        private set

    // The files' form of mutableVectorOf: an empty vector over the given array.
    constructor(content: Array<T?>) : this(content, 0)

    fun add(element: T): Boolean {
        if (size == content.size) {
            content = content.copyOf(maxOf(size * 2, 16))
        }
        content[size++] = element
        return true
    }

    fun indexOf(element: T): Int {
        for (i in 0 until size) {
            if (content[i] == element) {
                return i
            }
        }
        return -1
    }

    fun remove(element: T): Boolean {
        val index = indexOf(element)
        if (index < 0) {
            return false
        }
        removeAt(index)
        return true
    }

    fun removeAt(index: Int): T {
        @Suppress("UNCHECKED_CAST")
        val old = content[index] as T
        System.arraycopy(content, index + 1, content, index, size - index - 1)
        content[--size] = null
        return old
    }

    @Suppress("UNCHECKED_CAST")
    inline fun forEach(block: (T) -> Unit) {
        val items = content
        for (i in 0 until size) {
            block(items[i] as T)
        }
    }
}

inline fun <reified T> mutableVectorOf(): MutableVector<T> = MutableVector(arrayOfNulls<T>(16), 0)
