// Stand-in for a Compose draw node (invalidated when its draw input changes) under a made-up name.
package app.notification;

public class ToolCall {
}
