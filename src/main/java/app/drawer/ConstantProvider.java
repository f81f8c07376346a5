/*
 * Returns a value chosen by a kind code fixed at construction: a constant, a newly built object,
 * or a Method found by reflection. Kind 2 looks up a beginTransaction overload on the return type
 * of the Method held by K2.c_2.l. Kinds above 18 and negative kinds all fall to the default and
 * give Boolean.TRUE.
 */
package app.drawer;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import androidx.lifecycle.d0_2;

import app.theme.AppTheme;
import app.theme.IconLoader;
import app.theme.ThemeMode;

import com.quatedor.ftw.MainActivity;

import java.lang.reflect.Method;
import java.util.Iterator;

public final class ConstantProvider implements g5.a_2 {
    public final int kind;

    public ConstantProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object b() {
        Method declaredMethod;
        S4.p_2 unit = S4.p_2.a;
        switch (this.kind) {
            case 0:
                return unit;
            case 1:
                // Hidden SQLiteDatabase accessor, looked up reflectively; null when unavailable.
                try {
                    declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession");
                    declaredMethod.setAccessible(true);
                } catch (Throwable unused) {
                    declaredMethod = null;
                }
                return declaredMethod;
            case 2:
                // beginTransaction overload on the session type returned by the accessor above.
                try {
                    Method method = (Method) ((S4.e_2) K2.c_2.l).getValue();
                    // A null Method, a null return type or any Throwable all give null. The
                    // overload must take exactly int, SQLiteTransactionListener, int and
                    // CancellationSignal, in that order.
                    if (method == null) {
                        return null;
                    }
                    Class<?> returnType = method.getReturnType();
                    if (returnType != null) {
                        return returnType.getDeclaredMethod("beginTransaction", Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class);
                    }
                    return null;
                } catch (Throwable unused2) {
                    return null;
                }
            case 3:
                return M.d_2.M(Boolean.FALSE, M.V_2.n);
            case 4:
                return unit;
            case 5:
                // Each S5.b_2 is routed by its field a: 0 adds a T5.a_2 to builder.c, and any
                // other value adds a V5.a_2(0) to builder.a. Items of other types would be
                // skipped.
                Iterable extensions = T4.p_2.L(new R5.a_2[]{new S5.b_2(0), new S5.b_2(1)});
                a6.a_2 builder = new a6.a_2();
                Iterator it = extensions.iterator();
                while (it.hasNext()) {
                    R5.a_2 extension = (R5.a_2) it.next();
                    if (extension instanceof S5.b_2) {
                        switch (((S5.b_2) extension).a) {
                            case 0:
                                builder.c.add(new T5.a_2());
                                break;
                            default:
                                builder.a.add(new V5.a_2(0));
                                break;
                        }
                    }
                }
                return new a6.b_2(builder);
            case 6:
                // Kinds 6 to 11 differ only in the resource id passed to IconLoader.fromResource.
                return IconLoader.fromResource(2131230722);
            case 7:
                return IconLoader.fromResource(2131230721);
            case 8:
                return IconLoader.fromResource(2131230725);
            case 9:
                return IconLoader.fromResource(2131230724);
            case 10:
                return IconLoader.fromResource(2131230720);
            case 11:
                return IconLoader.fromResource(2131230723);
            case 12:
                return AppTheme.lightColors;
            case 13:
                // Here resolveColors picks between the light and dark sets with ThemeMode.SYSTEM,
                // while kinds 12 and 14 return one set directly.
                return AppTheme.resolveColors(AppTheme.lightColors, AppTheme.darkColors, ThemeMode.SYSTEM);
            case 14:
                return AppTheme.darkColors;
            case 15:
                int i = MainActivity.$stable;
                return unit;
            case 16:
                // Kind 16 never returns a value; every call to b on it throws.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 17:
                // Kind 17 returns a new d0_2 on every call.
                return new d0_2();
            case 18:
                o2.d_2 initializerBuilder = new o2.d_2(0);
                initializerBuilder.a(h5.u_2.a(v2.b_2.class), new j4.b_2(24));
                return initializerBuilder.b();
            default:
                return Boolean.TRUE;
        }
    }
}
