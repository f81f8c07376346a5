/*
 * Presents another ImmutableList backwards without copying, mapping index i to size - 1 - i in the
 * source.
 */
package immutable;

import app.chat.ui.CharUtils;

/** A reversed view of another {@link ImmutableList}. */
public final class ReversedImmutableList<E> extends ImmutableList<E> {
	public final transient ImmutableList<E> source;
	public ReversedImmutableList(ImmutableList<E> source) {
		this.source = source;
	}
	@Override
	public int size() {
		return source.size();
	}
	@Override
	public boolean contains(Object object) {
		return source.contains(object);
	}
	@Override
	public E get(int index) {
		CharUtils.checkElementIndex(index, this.size());
		return source.get(this.size() - 1 - index);
	}
	@Override
	public int indexOf(Object o) {
		// The first match seen backwards is the last match in the source, hence lastIndexOf here
		// and indexOf in the method below.
		int lastIndex = source.lastIndexOf(o);
		return lastIndex >= 0 ? this.size() - 1 - lastIndex : -1;
	}
	@Override
	public int lastIndexOf(Object o) {
		int firstIndex = source.indexOf(o);
		return firstIndex >= 0 ? this.size() - 1 - firstIndex : -1;
	}
	@Override
	public ImmutableList<E> subList(int i, int j) {
		CharUtils.checkPositionIndexes(i, j, this.size());
		// The reversed range [i, j) is the source range [size - j, size - i) read backwards; e.g.
		// size 5, i 1, j 3 takes source indexes 2 and 3.
		return source.subList(this.size() - j, this.size() - i).reverse();
	}
	@Override
	public ImmutableList<E> reverse() {
		// Reversing again hands back the source rather than wrapping it twice.
		return source;
	}
}
