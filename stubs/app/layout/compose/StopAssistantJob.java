// Stand-in for Compose's FlowRowOverflow (what a FlowRow does with items past its last line) under
// a made-up name the app's files use; the stand-in wraps nothing, so only the type is named.
package app.layout.compose;

public interface StopAssistantJob {
}
