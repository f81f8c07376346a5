// Stand-in for Play services' Api under a scrambled name; see app.usage.tracker.Api.
package app.usage.tracker;

public class e_2 extends Api {
    public e_2(String name, Object clientBuilder, Object clientKey) {
        super(name, clientBuilder, clientKey);
    }
}
