/*
 * A search entry with the constant label "Start a chat" that holds the query it was made for. Two
 * prompts are equal exactly when their query strings are equal.
 */
package app.model;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

/** Offers to start a chat with the query. */
public final class ChatGptPrompt extends SearchItem {
    @NonNull public final String query;

    public ChatGptPrompt(@NonNull String query) {
        this.query = query;
    }
    @NonNull
    @Override
    public String label() {
        return "Start a chat";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ChatGptPrompt)) return false;

        ChatGptPrompt that = (ChatGptPrompt) o;

        return Intrinsics.areEqual(query, that.query);
    }

    @Override
    public int hashCode() {
        // Taking the query's own hash keeps hashCode in step with equals, which compares only
        // query.
        return query.hashCode();
    }

    @NonNull
    @Override
    public String toString() {
        return "ChatGptPrompt(query=" + query + ")";
    }
}
