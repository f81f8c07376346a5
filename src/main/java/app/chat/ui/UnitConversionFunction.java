/*
 * Maps a numeric argument to a value built by a static factory, with conversionKind choosing the
 * factory once for each instance. The argument is read as a double, the object in j_2 is checked
 * for null with getClass(), and the static call's result is returned. Cases 6 and 7 use X1.a_2.a,
 * and every other case, including the default, uses X1.p_2.a.
 */
package app.chat.ui;

import kotlin.jvm.functions.Function1;

/**
 * invoke casts its argument to Number, so any other argument type throws ClassCastException, and
 * null throws NullPointerException.
 */
public final class UnitConversionFunction extends h5.g_2 implements Function1 {
    /**
     * Any value outside 0 to 28 falls to the default branch, which behaves the same as most
     * numbered cases.
     */
    public final int conversionKind;

    /**
     * The base constructor takes flags second, before the owner class and bound object, unlike the
     * order of this constructor's parameters.
     */
    public UnitConversionFunction(int arity, Object obj, Class cls, String name, String signature, int flags, int index) {
        super(arity, flags, cls, obj, name, signature);
        this.conversionKind = index;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        // For example, conversionKind 7 sends 2.5 to X1.a_2.a, while conversionKind 8 or 40 sends
        // it to X1.p_2.a.
        switch (this.conversionKind) {
            case 0:
                // doubleValue widens an Integer or Long, so an Integer 3 arrives as 3.0.
                double doubleValue = ((Number) p0).doubleValue();
                ((X1.p_2) this.j_2).getClass();
                // The instance object serves only for the null check; the result comes from a
                // static call on the argument alone.
                return X1.p_2.a(doubleValue);
            case 1:
                double doubleValue2 = ((Number) p0).doubleValue();
                ((X1.p_2) this.j_2).getClass();
                return X1.p_2.a(doubleValue2);
            case 2:
                double doubleValue3 = ((Number) p0).doubleValue();
                ((X1.p_2) this.j_2).getClass();
                return X1.p_2.a(doubleValue3);
            case 3:
                double doubleValue4 = ((Number) p0).doubleValue();
                ((X1.p_2) this.j_2).getClass();
                return X1.p_2.a(doubleValue4);
            case 4:
                double doubleValue5 = ((Number) p0).doubleValue();
                ((X1.p_2) this.j_2).getClass();
                return X1.p_2.a(doubleValue5);
            case 5:
                double doubleValue6 = ((Number) p0).doubleValue();
                ((X1.p_2) this.j_2).getClass();
                return X1.p_2.a(doubleValue6);
            // Cases 6 and 7 are the only ones that cast j_2 to X1.a_2, so for these kinds the
            // object must be of that type or the cast throws.
            case 6:
                double doubleValue7 = ((Number) p0).doubleValue();
                ((X1.a_2) this.j_2).getClass();
                return X1.a_2.a(doubleValue7);
            case 7:
                double doubleValue8 = ((Number) p0).doubleValue();
                ((X1.a_2) this.j_2).getClass();
                return X1.a_2.a(doubleValue8);
            // From here every case returns to X1.p_2.a and stays on it through the default.
            case 8:
                double doubleValue9 = ((Number) p0).doubleValue();
                ((X1.p_2) this.j_2).getClass();
                return X1.p_2.a(doubleValue9);
            case 9:
                double doubleValue10 = ((Number) p0).doubleValue();
                ((X1.p_2) this.j_2).getClass();
                return X1.p_2.a(doubleValue10);
            case 10:
                double doubleValue11 = ((Number) p0).doubleValue();
                ((X1.p_2) this.j_2).getClass();
                return X1.p_2.a(doubleValue11);
            case 11:
                double doubleValue12 = ((Number) p0).doubleValue();
                ((X1.p_2) this.j_2).getClass();
                return X1.p_2.a(doubleValue12);
            case 12:
                double doubleValue13 = ((Number) p0).doubleValue();
                ((X1.p_2) this.j_2).getClass();
                return X1.p_2.a(doubleValue13);
            case 13:
                double doubleValue14 = ((Number) p0).doubleValue();
                ((X1.p_2) this.j_2).getClass();
                return X1.p_2.a(doubleValue14);
            case 14:
                double doubleValue15 = ((Number) p0).doubleValue();
                ((X1.p_2) this.j_2).getClass();
                return X1.p_2.a(doubleValue15);
            case 15:
                double doubleValue16 = ((Number) p0).doubleValue();
                ((X1.p_2) this.j_2).getClass();
                return X1.p_2.a(doubleValue16);
            case 16:
                double doubleValue17 = ((Number) p0).doubleValue();
                ((X1.p_2) this.j_2).getClass();
                return X1.p_2.a(doubleValue17);
            case 17:
                double doubleValue18 = ((Number) p0).doubleValue();
                ((X1.p_2) this.j_2).getClass();
                return X1.p_2.a(doubleValue18);
            case 18:
                double doubleValue19 = ((Number) p0).doubleValue();
                ((X1.p_2) this.j_2).getClass();
                return X1.p_2.a(doubleValue19);
            case 19:
                double doubleValue20 = ((Number) p0).doubleValue();
                ((X1.p_2) this.j_2).getClass();
                return X1.p_2.a(doubleValue20);
            case 20:
                double doubleValue21 = ((Number) p0).doubleValue();
                ((X1.p_2) this.j_2).getClass();
                return X1.p_2.a(doubleValue21);
            case 21:
                double doubleValue22 = ((Number) p0).doubleValue();
                ((X1.p_2) this.j_2).getClass();
                return X1.p_2.a(doubleValue22);
            case 22:
                double doubleValue23 = ((Number) p0).doubleValue();
                ((X1.p_2) this.j_2).getClass();
                return X1.p_2.a(doubleValue23);
            case 23:
                double doubleValue24 = ((Number) p0).doubleValue();
                ((X1.p_2) this.j_2).getClass();
                return X1.p_2.a(doubleValue24);
            case 24:
                double doubleValue25 = ((Number) p0).doubleValue();
                ((X1.p_2) this.j_2).getClass();
                return X1.p_2.a(doubleValue25);
            case 25:
                double doubleValue26 = ((Number) p0).doubleValue();
                ((X1.p_2) this.j_2).getClass();
                return X1.p_2.a(doubleValue26);
            case 26:
                double doubleValue27 = ((Number) p0).doubleValue();
                ((X1.p_2) this.j_2).getClass();
                return X1.p_2.a(doubleValue27);
            case 27:
                double doubleValue28 = ((Number) p0).doubleValue();
                ((X1.p_2) this.j_2).getClass();
                return X1.p_2.a(doubleValue28);
            case 28:
                double doubleValue29 = ((Number) p0).doubleValue();
                ((X1.p_2) this.j_2).getClass();
                return X1.p_2.a(doubleValue29);
            // The default branch matches cases 0 to 5 and 8 to 28, so an unknown kind does not
            // throw but is handled as an X1.p_2 conversion.
            default:
                double doubleValue30 = ((Number) p0).doubleValue();
                ((X1.p_2) this.j_2).getClass();
                return X1.p_2.a(doubleValue30);
        }
    }
}
