// Stand-in for androidx.navigation's NavDestination (info.id, the destination id) under a made-up
// name the app's files use.
package destination;

public final class AppDrawerItem {
    public final Info info;

    public AppDrawerItem(androidx.navigation.NavDestination destination) {
        this.info = new Info(destination.getId());
    }

    public static final class Info {
        public final int id;

        public Info(int id) {
            this.id = id;
        }
    }
}
