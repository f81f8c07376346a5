// Stand-in for Play services' Feature under a second made-up name; see drive.auth.Feature.
package app.services;

public class ServiceFeature extends drive.auth.Feature {
    public final boolean fullyRolledOut;

    public ServiceFeature(String name, int oldVersion, long version, boolean fullyRolledOut) {
        super(name, oldVersion, version);
        this.fullyRolledOut = fullyRolledOut;
    }
}
