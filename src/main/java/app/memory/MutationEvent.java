/*
 * Whether an upsert created a new key or replaced an existing one.
 */
package app.memory;

public enum MutationEvent {
    ADDED,
    UPDATED
}
