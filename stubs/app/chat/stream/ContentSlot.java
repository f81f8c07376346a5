// Stand-in for a composable content slot (a(changed, composer) composes it) under a made-up name.
package app.chat.stream;

public interface ContentSlot {
    void a(int changed, M.p_2 composer);
}
