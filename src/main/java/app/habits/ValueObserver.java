/*
 * Observer whose b(obj) routes each value by kind. Kinds 0 and 1 store obj in an M.b0_2, and kind
 * 2 stores it after a List cast. Any other kind treats obj as a Boolean and, when it is true,
 * raises an int counter kept in AppSettings' SharedPreferences by one.
 */
package app.habits;

import android.content.SharedPreferences;

import app.model.AppSettings;

import java.util.List;

public final class ValueObserver implements androidx.lifecycle.J_2 {
    public final int kind;
    public final Object target;

    public ValueObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void b(Object obj) {
        switch (this.kind) {
            case 0:
                ((M.b0_2) this.target).setValue(obj);
                break;
            case 1:
                ((M.b0_2) this.target).setValue(obj);
                break;
            case 2:
                ((M.b0_2) this.target).setValue((List) obj);
                break;
            default:
                // obj must be a non-null Boolean here, or the unboxing fails. A false value leaves
                // preferences untouched.
                if ((Boolean) obj) {
                    AppSettings appSettings = (AppSettings) this.target;
                    String str = appSettings.counterKey;
                    SharedPreferences sharedPreferences = appSettings.preferences;
                    // A missing counter reads as 1, so the first true passes 2 to Y_2.x and each
                    // later true adds one more.
                    int i = sharedPreferences.getInt(str, 1) + 1;
                    androidx.health.platform.client.proto.Y_2.x(sharedPreferences.edit(), appSettings.counterKey, i);
                }
                break;
        }
    }
}
