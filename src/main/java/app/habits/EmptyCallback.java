/*
 * Implements a() of M.G_2 with an empty body, so a call has no effect.
 */
package app.habits;

public final class EmptyCallback implements M.G_2 {
    @Override
    public final void a() {
    }
}
