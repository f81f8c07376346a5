/*
 * Wraps ComposableSingletonLambda.instance in one U.a_2 with a fixed key.
 */
package app.search;

public abstract class ComposableSingletons {
    public static final U.a_2 copiedLambda = new U.a_2(1761435797, ComposableSingletonLambda.instance, false);
}
