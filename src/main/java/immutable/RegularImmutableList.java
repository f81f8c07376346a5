/*
 * Keeps its elements in the first count slots of an array and reports that array with offset 0 and
 * end count, so views built on it can read the same storage.
 */
package immutable;

import java.util.Objects;

import app.chat.ui.CharUtils;

/**
 * An immutable {@link ImmutableList} backed by an array.
 */
public final class RegularImmutableList<E> extends ImmutableList<E> {
	public final transient Object[] elements;
	public final transient int count;
	/**
	 * The array is stored without copying and may be longer than count; slots from count on are
	 * never read.
	 */
	public RegularImmutableList(Object[] elements, int count) {
		this.elements = elements;
		this.count = count;
	}
	@Override
	public Object[] internalArray() {
		return elements;
	}
	@Override
	public int internalOffset() {
		return 0;
	}
	@Override
	public int internalEnd() {
		return count;
	}
	@Override
	public int size() {
		return count;
	}
	@Override
	public E get(int index) {
		// Checks against count rather than the array length.
		CharUtils.checkElementIndex(index, count);
		// noinspection unchecked
		return (E) Objects.requireNonNull(
				elements[index]);
	}
	@Override
	public int copyInto(Object[] array) {
		final int count = this.count;
		System.arraycopy(elements, 0, array, 0, count);
		return count;
	}
	public static final RegularImmutableList<Object> EMPTY =
			new RegularImmutableList<>(new Object[0], 0);
}
