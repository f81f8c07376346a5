/*
 * Immutable set-like collection backed by the map node: size and membership both read node, and
 * iteration starts at root and walks node. EMPTY uses the same T.b_2.a marker for root and
 * sentinel, with R.c_2.k as its node.
 */
package app.collections;

import T4.j;

import java.util.Iterator;

public final class PersistentMap extends j
    implements P.b_2
{

    public static final PersistentMap EMPTY;
    public final Object root;
    public final Object sentinel;
    public final R.c_2 node;

    static 
    {
        T.b_2 marker = T.b_2.a;
        EMPTY = new PersistentMap(marker, marker, R.c_2.k);
    }

    public PersistentMap(Object root, Object sentinel, R.c_2 node)
    {
        this.root = root;
        this.sentinel = sentinel;
        this.node = node;
    }

    @Override
    public final int b()
    {
        // Calling getClass() on node makes a null node throw before j is read.
        R.c_2 map = node;
        map.getClass();
        return map.j;
    }

    @Override
    public final boolean contains(Object element)
    {
        return node.containsKey(element);
    }

    @Override
    public final Iterator iterator()
    {
        // The iterator is given root as its starting element together with node.
        R.c_2 map = node;
        Object first = root;
        return new S.c_2(first, map);
    }
}
