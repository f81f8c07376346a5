package app.model;

/**
 * Base type for search results. Each subtype decides what its label text is.
 */
public abstract class SearchItem {

	public abstract String getLabel();
}
