/*
 * Chat connection states; ReadyStatusLambda maps only READY to true.
 */
package app.chat;

public enum ConnectionState {
   DISABLED,
   SIGNED_OUT,
   CONNECTING,
   READY,
   ERROR;
}
