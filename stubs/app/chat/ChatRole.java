// Stand-in for the task androidx.loader's ModernAsyncTask runs (its doInBackground / onPostExecute
// hooks) under a made-up name the app's files use: execute runs it on the caller's thread,
// runInBackground is the background work, finish the main-thread completion.
package app.chat;

public interface ChatRole {
    void execute();

    void runInBackground();

    void finish(Object result, boolean cancelled);
}
