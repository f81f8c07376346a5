// Stand-in for Play services' Feature (name, version) under a made-up name the app's files use.
package drive.auth;

public class Feature {
    public final String name;
    public final int oldVersion;
    public final long version;

    public Feature(String name, int oldVersion, long version) {
        this.name = name;
        this.oldVersion = oldVersion;
        this.version = version;
    }
}
