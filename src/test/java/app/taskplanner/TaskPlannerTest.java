/*
 * Runs the planner action WidgetUpdateRunner under runBlocking with no saved credentials, then
 * works through the task actions one by one against the same TaskRepository and date. The planner
 * puts "Not signed in" into error yet still stores the description's local split.
 * CreateTasksAction then trims its inputs and drops the blank one, SetTaskDoneAction marks the
 * first task and DeleteTaskAction removes the second. Each action is invoked with GlobalScope and
 * a null continuation and hands back its result directly, and a final load checks what remains for
 * today.
 */
package app.taskplanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import androidx.compose.runtime.SnapshotStateKt;
import app.habits.WidgetUpdateRunner;
import java.util.Arrays;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.GlobalScope;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.compose.RuntimeFunctions;
import standin.compose.StateImpl;

/** A day description, not signed in, becomes its local split; then a task added, one done and one deleted. */
@RunWith(RobolectricTestRunner.class)
public class TaskPlannerTest {
    @Test
    public void planWithoutSignInThenAddMarkDoneAndDelete() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        com.quatedor.ftw.StartMain.startWorkManager();
        TaskRepository repository = new TaskRepository(context);
        String today = TaskDays.currentDate();

        // The planner screen's action: the model is not signed in, so it fails with its message and the
        // description's local split is added.
        StateImpl busy = RuntimeFunctions.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        StateImpl error = RuntimeFunctions.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new WidgetUpdateRunner(
                "Email Priya the numbers, then buy milk", new TaskPlanner(context), context, busy, repository, error, null));
        // Even on failure the action puts its message into error and clears busy.
        assertEquals("Not signed in", error.getValue());
        assertEquals(false, busy.getValue());
        List planned = load(repository, today);
        assertEquals(2, planned.size());
        TaskItem email = (TaskItem) planned.get(0);
        TaskItem milk = (TaskItem) planned.get(1);
        assertEquals("Email Priya the numbers", email.text);
        // The local split keeps each clause as typed, so "buy milk" stays lower-case, unlike the
        // model's answer in TaskPlanModelTest.
        assertEquals("buy milk", milk.text);

        // A task is added as the add_tasks tool adds it; blanks are dropped.
        List created = (List) new CreateTasksAction(Arrays.asList(" Call the bank ", "  "),
                repository, today, null).invoke(GlobalScope.INSTANCE, null);
        // " Call the bank " is trimmed and "  " is dropped, so two inputs give one task.
        assertEquals(1, created.size());
        assertEquals("Call the bank", ((TaskItem) created.get(0)).text);

        // The action returns TRUE when it changed a stored task.
        assertEquals(Boolean.TRUE, new SetTaskDoneAction(repository, today, email.id, true, null).invoke(GlobalScope.INSTANCE, null));
        assertEquals(Boolean.TRUE, new DeleteTaskAction(repository, today, milk.id, null).invoke(GlobalScope.INSTANCE, null));
        // Deleting an id that is already gone returns FALSE and changes nothing.
        assertEquals(Boolean.FALSE, new DeleteTaskAction(repository, today, milk.id, null).invoke(GlobalScope.INSTANCE, null));

        List tasks = load(repository, today);
        // Two tasks remain: the email task, now done, and the newly created one; load still
        // returns the done task, first, with completedAt set.
        assertEquals(2, tasks.size());
        TaskItem done = (TaskItem) tasks.get(0);
        assertEquals(email.id, done.id);
        assertTrue(done.done);
        assertFalse(done.completedAt == null);
    }

    /**
     * Loads whatever LoadOpenTasksAction yields for the date, synchronously.
     */
    private static List load(TaskRepository repository, String date) {
        return (List) new LoadOpenTasksAction(repository, date, null).invoke(GlobalScope.INSTANCE, null);
    }
}
