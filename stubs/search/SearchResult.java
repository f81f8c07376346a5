// Stand-in for Compose's FlowLayoutBuildingBlocks.WrapInfo under a made-up name the app's files
// use: (isLastItemInLine, isLastItemInContainer); stop is the latter.
package search;

public final class SearchResult {
    public final boolean lineEnd;
    public final boolean stop;

    public SearchResult(boolean lineEnd, boolean stop) {
        this.lineEnd = lineEnd;
        this.stop = stop;
    }
}
