// Stand-in for Compose's TextDragObserver (the drag callbacks of a text selection gesture) under a
// made-up name: d(offset) is onDrag.
package app.chat.stream;

public interface GestureObserver {
    void d(long offset);
}
