/*
 * Builds a value on first request from the stored data, and since the switch has only a default
 * branch, every kind yields a ClipboardDaoImpl.
 */
package initializers;

import clipboarddata.ClipboardDaoImpl;

import com.quatedor.ftw.clipboard.ClipboardDatabase_Impl;

import kotlin.jvm.functions.Function0;

/** Lazy initializer selected by kind; kind 19 creates the clipboard database's DAO. */
public final class LazyInitializer implements Function0 {
    public final int kind;
    public final Object data;

    public LazyInitializer(int kind, Object data) {
        this.kind = kind;
        this.data = data;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default:
                // data must be a ClipboardDatabase_Impl, or this cast throws ClassCastException.
                return new ClipboardDaoImpl((ClipboardDatabase_Impl) this.data);
        }
    }
}
