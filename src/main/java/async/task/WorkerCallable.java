/*
 * The background body run by TaskFuture. It marks the runner as started, lowers the thread
 * priority, and runs the task's background work. In finally it posts a null result, even when the
 * work throws.
 */
package async.task;

import android.os.Binder;

import java.util.concurrent.Callable;

public final class WorkerCallable implements Callable {
   public final AsyncTaskRunner owner;

   public WorkerCallable(AsyncTaskRunner owner) {
      this.owner = owner;
   }

   @Override
   public final Object call() {
      // Set first, so TaskFuture.done skips its own post once this has begun.
      this.owner.started.set(true);

      Object result;
      try {
         // A positive value lowers this thread's priority below the default of 0.
         android.os.Process.setThreadPriority(10);
         this.owner.task.runInBackground();
         Binder.flushPendingCommands();
         result = null;
      } catch (Throwable e) {
         // On failure the runner is marked cancelled before the exception passes on to the
         // FutureTask, which reports it through done.
         this.owner.cancelled.set(true);
         throw e;
      } finally {
         this.owner.postResult(null);
      }

      return result;
   }
}
