// Stand-in for a library state holder read as (set, active, ready) under a made-up name.
package state;

public class StateFlags {
    public final Flag state = new Flag();
    public boolean active;
    public boolean ready;

    public boolean isActive() {
        return active;
    }

    public boolean isReady() {
        return ready;
    }

    public static final class Flag {
        public boolean set;

        public boolean isSet() {
            return set;
        }
    }
}
