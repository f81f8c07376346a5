// Stand-in for a navigation internal (a back-stack store entry) under a made-up name; the app's
// files only name its type.
package s2;

public interface StoreEntry {
}
