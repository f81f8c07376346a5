/*
 * Immutable pair of a StoreEntry and a FragmentHost, both fixed at construction.
 */
package app.fragment;

import s2.StoreEntry;

public final class FragmentHolder {

	public final StoreEntry store;

	public final FragmentHost host;

	public FragmentHolder(StoreEntry store, FragmentHost host) {
		this.store = store;
		this.host = host;
	}
}
