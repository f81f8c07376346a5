// Stand-in for a library's text segment finder interface (its boundary lookups: the next and
// previous boundary from an offset, and the second next and second previous) under the made-up name
// boundary.BoundaryNavigator; the files implement it (app.chat.ui.AppUtils) and call only these.
package boundary;

public interface BoundaryNavigator {
    int getNextBoundary(int offset);

    int getPreviousBoundary(int offset);

    int getSecondNextBoundary(int offset);

    int getSecondPreviousBoundary(int offset);
}
