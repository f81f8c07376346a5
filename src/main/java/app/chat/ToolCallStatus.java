/*
 * Status values of a tool call, including approval and denial outcomes.
 */
package app.chat;

public enum ToolCallStatus {
   RUNNING,
   COMPLETE,
   FAILED,
   APPROVED,
   DENIED;
}
