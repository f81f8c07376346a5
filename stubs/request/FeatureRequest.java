// Stand-in for Google Play services' TaskApiCall (its remote call, features and auto-resolve flag)
// under a made-up name; delegate is the wrapped call (zacv's wrapper).
package request;

public class FeatureRequest {
    public Object delegate;
    public Object features;
    public boolean autoResolve;
}
