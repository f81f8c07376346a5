// Stand-in for Compose's DisposableEffectResult under its scrambled name: a() is its dispose(),
// and dispose() hands on to it so the stand-in's DisposableEffectImpl can call it.
package M;

public interface G_2 extends androidx.compose.runtime.DisposableEffectResult {
    void a();

    @Override
    default void dispose() {
        a();
    }
}
