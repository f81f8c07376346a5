package app.model;

/**
 * Base type for search results. Each subtype decides what its label text is.
 */
public abstract class SearchItem {

	public String getLabel() {
		return label();
	}

	/** The label under the other name that half of the result items override. */
	public String label() {
		return getLabel();
	}
}
