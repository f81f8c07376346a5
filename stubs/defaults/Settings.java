// Stand-in for a library's settings record (two values and a count) under a made-up name the app's
// files use.
package defaults;

public final class Settings {
    public Object first;
    public Object second;
    public int count;
}
