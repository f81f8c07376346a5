// Stand-in for Play services' TaskCompletionSource under a made-up name: holds the result once set.
package tasks;

public class CompletionSource {
    public Object result;
    public boolean complete;

    public void setResult(Object result) {
        this.result = result;
        this.complete = true;
    }
}
