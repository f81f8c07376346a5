/*
 * Who produced a chat message: the user, the assistant or a tool.
 */
package app.chat;

public enum MessageRole {
   USER,
   ASSISTANT,
   TOOL;
}
