// Stand-in for a Compose runtime value holder (a snapshot-thread-local value) under a made-up name
// the app's files use.
package threadlocal;

public class LocalValue {
    public Object value;
}
