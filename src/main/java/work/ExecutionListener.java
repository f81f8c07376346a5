/*
 * Receives an execution and a flag saying whether it needs rescheduling.
 */
package work;

public interface ExecutionListener {
    void onExecuted(b3.j execution, boolean needsReschedule);
}
