/*
 * Shows length elements of another ImmutableList starting at offset, adding offset to each index
 * before reading from it.
 */
package immutable;

import java.util.Objects;

import app.chat.ui.CharUtils;

/**
 * A sub list of other {@link ImmutableList}.
 */
public final class SubImmutableList<E> extends ImmutableList<E> {
	public final transient int offset;
	public final transient int length;
	public final ImmutableList<E> list;
	public SubImmutableList(ImmutableList<E> list, int offset, int length) {
		super();
		Objects.requireNonNull(list);
		this.list = list;
		this.offset = offset;
		this.length = length;
	}
	@Override
	public Object[] internalArray() {
		return list.internalArray();
	}
	@Override
	public int internalOffset() {
		return list.internalOffset() + offset;
	}
	@Override
	public int internalEnd() {
		// Both bounds are in the coordinates of the shared internal array: the parent's offset
		// plus offset, then plus length.
		return list.internalOffset() + offset + length;
	}
	@Override
	public int size() {
		return length;
	}
	@Override
	public E get(int index) {
		CharUtils.checkElementIndex(index, length);
		return list.get(index + offset);
	}
	@Override
	public ImmutableList<E> subList(int fromIdx, int toIdx) {
		CharUtils.checkPositionIndexes(fromIdx, toIdx, length);
		// The range is taken from the parent with both bounds shifted by offset, rather than by
		// wrapping this view; e.g. offset 2 and range 1 to 3 asks the parent for 3 to 5.
		return list.subList(offset + fromIdx, offset + toIdx);
	}
}
