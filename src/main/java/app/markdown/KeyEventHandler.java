/*
 * Key handler for a text field. An unshifted key event of type 2 on either of two key codes
 * becomes a submit and is consumed. Every other event is returned as not handled.
 */
package app.markdown;

import android.view.KeyEvent;

public final class KeyEventHandler implements g5.c_2 {
    public final boolean isBusy;
    public final g5.a_2 onSubmit;
    public final String text;

    public KeyEventHandler(boolean z, String str, g5.a_2 function0) {
        this.isBusy = z;
        this.text = str;
        this.onSubmit = function0;
    }

    @Override
    public final Object k(Object obj) {
        KeyEvent keyEvent = ((p0.b_2) obj).a;
        h5.i.e(keyEvent, "event");
        boolean z = true;
        if (!p0.a_2.a(T1.b_2.c(keyEvent.getKeyCode()), p0.a_2.i)) {
            if (!p0.a_2.a(T1.b_2.c(keyEvent.getKeyCode()), p0.a_2.m)) {
                z = false;
            }
        }
        if (p0.c_2.p(keyEvent) != 2 || !z || keyEvent.isShiftPressed()) {
            return false;
        }
        // The event is consumed even when busy or when p5.j.i0 holds for the text, but in those
        // cases onSubmit is not called.
        if (!this.isBusy && !p5.j.i0(this.text)) {
            this.onSubmit.b();
        }
        return true;
    }
}
