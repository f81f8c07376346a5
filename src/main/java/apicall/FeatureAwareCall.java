package apicall;

import auth.AuthFeature;

/** An {@link ApiCall} that names the features it needs and whether missing ones resolve by themselves. */
public abstract class FeatureAwareCall extends ApiCall {

    public FeatureAwareCall(int callType) {
        super(callType);
    }

    public abstract boolean isAutoResolve(DriveService service);

    /**
     * Both features and auto-resolve are asked per service, so they can differ between services.
     */
    public abstract AuthFeature[] getFeatures(DriveService service);
}
