// Stand-in for a navigation-fragment internal (the host a back-stack entry's fragment is shown in)
// under a made-up name; the app's files only name its type.
package app.fragment;

public interface FragmentHost {
}
