package app.search;

/** An app suggestion as the suggestion row hands it to its click callback. */
public final class AppSuggestion {
}
