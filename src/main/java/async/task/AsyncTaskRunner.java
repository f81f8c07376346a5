/*
 * Runs a ChatRole task's background work through a FutureTask and posts completion to the main
 * thread. The constructor wires a WorkerCallable into a TaskFuture, and both point back to this
 * runner. The started and cancelled flags are shared with them, and started decides whether
 * TaskFuture posts a result itself. run calls the task's execute method directly.
 */
package async.task;

import android.os.Handler;
import android.os.Looper;

import app.chat.ChatRole;
import app.dispatch.PointRef;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AsyncTaskRunner implements Runnable {
   public final ChatRole task;
   public volatile int state = 1;
   /**
    * Set by WorkerCallable when the background work throws.
    */
   public final AtomicBoolean cancelled = new AtomicBoolean();
   /**
    * Becomes true as soon as WorkerCallable begins. TaskFuture reads it to avoid posting a second
    * result.
    */
   public final AtomicBoolean started = new AtomicBoolean();
   public final TaskFuture future;
   public static Handler mainHandler;

   public AsyncTaskRunner(ChatRole task) {
      this.task = task;
      TaskFuture future = new TaskFuture(this, new WorkerCallable(this));
      this.future = future;
   }

   public final void postResult(Object result) {
      Handler handler;
      // Lazily creates one shared main-looper Handler under the class lock, so concurrent first
      // calls cannot build two.
      synchronized(AsyncTaskRunner.class) {
         if(mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
         }

         handler = mainHandler;
      }

      handler.post(new PointRef(14, this, result, false));
   }

   @Override
   public final void run() {
      this.task.execute();
   }
}
