/*
 * Two response phases, WAITING and THINKING, with ordinals 0 and 1.
 */
package app.chat;

public enum ResponsePhase {
    WAITING,
    THINKING
}
