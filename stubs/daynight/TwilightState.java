// Stand-in for AppCompat's TwilightManager.TwilightState (the cached sunrise/sunset state) under a
// made-up name the app's files use.
package daynight;

public final class TwilightState {
    public boolean isNight;
    public long nextUpdate;
}
