/*
 * A FutureTask whose done hook posts a result for its AsyncTaskRunner only when the worker never
 * started, because a started WorkerCallable posts on its own. Worker errors are rethrown wrapped
 * in a RuntimeException, and an interruption is only logged.
 */
package async.task;

import android.util.Log;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

public final class TaskFuture extends FutureTask {
   public final AsyncTaskRunner owner;

   public TaskFuture(AsyncTaskRunner owner, WorkerCallable callable) {
      super(callable);
      this.owner = owner;
   }

   @Override
   public final void done() {
      AsyncTaskRunner owner = this.owner;

      try {
         // get does not wait here, because done runs only after the task has finished or been
         // cancelled.
         Object result = this.get();
         // The worker posts its own result once it has started.
         if(owner.started.get()) {
            return;
         }

         owner.postResult(result);
      } catch (InterruptedException e) {
         Log.w("AsyncTask", e);
      } catch (ExecutionException e) {
         Throwable cause = e.getCause();
         throw new RuntimeException("An error occurred while executing doInBackground()", cause);
      } catch (CancellationException e) {
         // A task cancelled before the worker started still posts a null result, so the main
         // thread is told either way.
         if(!owner.started.get()) {
            owner.postResult(null);
         }
      } catch (Throwable e) {
         throw new RuntimeException("An error occurred while executing doInBackground()", e);
      }

   }
}
