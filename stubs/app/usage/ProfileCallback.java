// Stand-in under a made-up name for a library page-change style listener (selected, scrolled,
// cancelled by index) that UsageFetcher implements; only the members it overrides.
package app.usage;

public interface ProfileCallback {
    void onIndexSelected(int index);

    void onScrolled(int index, float amount);

    void onCancel(int index);
}
