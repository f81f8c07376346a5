// Stand-in for Google Play services' OnCompleteListener under a made-up name.
package tasks;

public interface OnCompleteListener {
    void onComplete(TaskState task);
}
