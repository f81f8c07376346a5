/*
 * Immutable value for one task, carrying its text, done state, timestamps, position and roll
 * links. copy builds a changed instance by choosing, field by field, between the original and a
 * passed value, and equals, hashCode and toString cover all eight fields.
 */
package app.taskplanner;

import java.util.Objects;

public final class TaskItem {
    public final String id;
    public final String text;
    public final boolean done;
    public final long createdAt;
    /**
     * Null unless a done time was set; SetTaskDoneAction clears it when a task is marked not done.
     */
    public final Long completedAt;
    /**
     * Sort position; CreateTasksAction gives new tasks one more than the highest existing value.
     */
    public final int order;
    public final String rolledFrom;
    /**
     * The actions treat a null value as an open task, and CreateTasksAction counts such tasks
     * toward the list's limit of 8.
     */
    public final String rolledTo;

    /**
     * No checks are made; fields take the arguments as given.
     */
    public TaskItem(String id, String text, boolean done, long createdAt, Long completedAt, int order, String rolledFrom, String rolledTo) {
        this.id = id;
        this.text = text;
        this.done = done;
        this.createdAt = createdAt;
        this.completedAt = completedAt;
        this.order = order;
        this.rolledFrom = rolledFrom;
        this.rolledTo = rolledTo;
    }

    /** Each set bit of mask keeps the original's value for that field; createdAt is always kept. */
    public static TaskItem copy(TaskItem taskItem, String id, String text, boolean done, Long completedAt, int order, String rolledFrom, String rolledTo, int mask) {
        // Bit values: 1 id, 2 text, 4 done, 16 completedAt, 32 order, 64 rolledFrom, 128 rolledTo;
        // bit 8 changes nothing. A clear bit takes the passed argument.
        if ((mask & 1) != 0) {
            id = taskItem.id;
        }
        if ((mask & 2) != 0) {
            text = taskItem.text;
        }
        if ((mask & 4) != 0) {
            done = taskItem.done;
        }
        long createdAt = taskItem.createdAt;
        if ((mask & 16) != 0) {
            completedAt = taskItem.completedAt;
        }
        if ((mask & 32) != 0) {
            order = taskItem.order;
        }
        if ((mask & 64) != 0) {
            rolledFrom = taskItem.rolledFrom;
        }
        if ((mask & 128) != 0) {
            rolledTo = taskItem.rolledTo;
        }
        // With mask 0, every field except createdAt comes from the arguments.
        return new TaskItem(id, text, done, createdAt, completedAt, order, rolledFrom, rolledTo);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TaskItem)) {
            return false;
        }
        TaskItem taskItem = (TaskItem) other;
        // Compares all eight fields, the nullable ones through Objects.equals so that two nulls
        // match.
        if (!Objects.equals(this.id, taskItem.id) || !Objects.equals(this.text, taskItem.text) || this.done != taskItem.done || this.createdAt != taskItem.createdAt || !Objects.equals(this.completedAt, taskItem.completedAt) || this.order != taskItem.order || !Objects.equals(this.rolledFrom, taskItem.rolledFrom) || !Objects.equals(this.rolledTo, taskItem.rolledTo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running hash by 31 before adding the next field; null fields
        // add 0.
        int hash = this.id.hashCode() * 31;
        hash = (this.text.hashCode() + hash) * 31;
        hash = (Boolean.hashCode(this.done) + hash) * 31;
        hash = (Long.hashCode(this.createdAt) + hash) * 31;
        Long completedAt = this.completedAt;
        hash = (hash + (completedAt == null ? 0 : completedAt.hashCode())) * 31;
        hash = (Integer.hashCode(this.order) + hash) * 31;
        String rolledFrom = this.rolledFrom;
        hash = (hash + (rolledFrom == null ? 0 : rolledFrom.hashCode())) * 31;
        String rolledTo = this.rolledTo;
        return hash + (rolledTo != null ? rolledTo.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TaskItem(id=");
        sb.append(this.id);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", done=");
        sb.append(this.done);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", completedAt=");
        sb.append(this.completedAt);
        sb.append(", order=");
        sb.append(this.order);
        sb.append(", rolledFrom=");
        sb.append(this.rolledFrom);
        sb.append(", rolledTo=");
        sb.append(this.rolledTo);
        sb.append(")");
        return sb.toString();
    }
}
