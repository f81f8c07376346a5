// Stand-in for an entry of androidx's MenuHostHelper (a menu provider to refresh) under a made-up name.
package menuhost;

public class MenuEntry {
    public Target target;

    public interface Target {
        void refresh();
    }
}
