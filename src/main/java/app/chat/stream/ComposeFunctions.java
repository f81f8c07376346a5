/*
 * Holds three shared three-argument composable lambdas, selected by class id. Id 0 adds a drawing
 * modifier tinted with a color read from the composer. Ids 1 and 2 run identical code that either
 * forwards to the content lambda or skips it.
 */
package app.chat.stream;

public final class ComposeFunctions extends h5.j implements g5.f {
    public static final ComposeFunctions modifierFunction;
    public static final ComposeFunctions layoutFunction;
    public static final ComposeFunctions slotFunction;
    public final int $r8$classId;

    static {
        modifierFunction = new ComposeFunctions(3, 0);
        layoutFunction = new ComposeFunctions(3, 1);
        slotFunction = new ComposeFunctions(3, 2);
    }

    public ComposeFunctions(int arity, int classId) {
        super(arity);
        this.$r8$classId = classId;
    }

    @Override
    public final Object i(Object p1, Object p2, Object p3) {
        switch(this.$r8$classId) {
            case 0: {
                Y.o_2 modifier = (Y.o_2)p1;
                M.p_2 composer = (M.p_2)p2;
                ((Number)p3).intValue();
                // The call with this key is matched by composer.q(false) just before returning.
                composer.V(-2126899193);
                long color = ((H.w0_2)composer.l(H.x0_2.a)).a;
                Y.l_2 companion = Y.l_2.a;
                boolean changed = composer.f(color);
                Object remembered = composer.L();
                // The ColorFilterLambda is rebuilt only when the color changed or nothing was
                // remembered yet (M.l_2.a), so the modifier keeps the same callback across
                // recompositions with the same color.
                if(changed || remembered == M.l_2.a) {
                    remembered = new ColorFilterLambda(color, 0);
                    composer.f0(remembered);
                }
                Y.o_2 result = modifier.k(androidx.compose.ui.draw.a_2.b(companion, ((g5.c_2)remembered)));
                composer.q(false);
                return result;
            }
            case 1: {
                g5.e_2 content = (g5.e_2)p1;
                M.p_2 composer = (M.p_2)p2;
                int changed = ((Number)p3).intValue();
                // When neither bit of mask 6 is set, the content's state is filled in: 4 if
                // composer.i(content) is true, else 2.
                if((6 & changed) == 0) {
                    changed |= (composer.i(content) ? 4 : 2);
                }
                // Skipping needs (changed & 19) == 18 plus composer.C(); changed 16 with i false
                // becomes 18 and may skip, while 0 becomes 2 and always runs the content.
                if((changed & 19) == 18 && composer.C()) {
                    composer.Q();
                    return S4.p_2.a;
                }
                content.j(composer, changed & 14);
                return S4.p_2.a;
            }
            default: {
                g5.e_2 content = (g5.e_2)p1;
                M.p_2 composer = (M.p_2)p2;
                int changed = ((Number)p3).intValue();
                if((6 & changed) == 0) {
                    changed |= (composer.i(content) ? 4 : 2);
                }
                if((changed & 19) == 18 && composer.C()) {
                    composer.Q();
                    return S4.p_2.a;
                }
                content.j(composer, changed & 14);
                return S4.p_2.a;
            }
        }
    }
}
