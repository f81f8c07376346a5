package app.taskplanner;

/**
 * How an input text was split into tasks: an AI split with a fallback, a local split,
 * or a single task.
 */
public interface TaskSplit {
}
