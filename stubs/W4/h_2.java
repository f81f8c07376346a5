// Stand-in for kotlin.coroutines.CoroutineContext under the scrambled name the app's files use: a
// view of a real context that hands every operation on to it. H(key) is get(key), with the element
// seen under the scrambled element types.
package W4;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Unlike Kotlin's context, H hands elements back wrapped as f views (a Job as
 * app.concurrency.p0_2.View), while get, fold, plus and minusKey pass the real elements and
 * contexts through unwrapped.
 */
public class h_2 implements CoroutineContext {
    final CoroutineContext context;

    h_2(CoroutineContext context) {
        this.context = context;
    }

    public static h_2 of(CoroutineContext context) {
        if (context instanceof h_2) {
            return (h_2) context;
        }
        if (context == EmptyCoroutineContext.INSTANCE) {
            return i.i_2;
        }
        return new h_2(context);
    }

    public f H(CoroutineContext.Key key) {
        return element(context.get(g_2.real(key)));
    }

    static f element(CoroutineContext.Element element) {
        if (element == null || element instanceof f) {
            return (f) element;
        }
        if (element instanceof kotlinx.coroutines.Job) {
            return new app.concurrency.p0_2.View((kotlinx.coroutines.Job) element);
        }
        return new ElementView(element);
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return (E) context.get(g_2.real(key));
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return context.fold(initial, operation);
    }

    @Override
    public CoroutineContext plus(CoroutineContext other) {
        return context.plus(other instanceof h_2 ? ((h_2) other).context : other);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return context.minusKey(g_2.real(key));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof h_2 ? context.equals(((h_2) other).context) : context.equals(other);
    }

    @Override
    public int hashCode() {
        return context.hashCode();
    }

    @Override
    public String toString() {
        return context.toString();
    }

    // A real element seen as an f (and as an interceptor, e_2).
    static final class ElementView implements e_2 {
        final CoroutineContext.Element element;

        ElementView(CoroutineContext.Element element) {
            this.element = element;
        }

        @Override
        public g_2 getKey() {
            return g_2.of(element.getKey());
        }

        @Override
        public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
            return (E) element.get(g_2.real(key));
        }

        @Override
        public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
            return element.fold(initial, operation);
        }

        @Override
        public CoroutineContext plus(CoroutineContext other) {
            return element.plus(other);
        }

        @Override
        public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
            return element.minusKey(g_2.real(key));
        }
    }
}
