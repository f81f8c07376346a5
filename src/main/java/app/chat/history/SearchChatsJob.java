/*
 * Finds chats whose title or user and assistant message text contains the query, ignoring case.
 * Each listed file is looked up in the repository's summary cache. On a miss the file is read and
 * parsed into a SearchDoc cached under the file id, so only files not yet summarised cost a read.
 * Matches are returned as ChatHistoryMeta values in a sorted list.
 */
package app.chat.history;

import kotlin.Result.Failure;
import kotlin.Unit;

import collections.CollectionUtils;
import kotlin.collections.EmptyList;

import app.chat.ui.AppUtils;

import kotlin.coroutines.Continuation;

import lambdas.SuspendLambda;

import kotlin.jvm.functions.Function2;

import text.StringUtils;

import app.habit.ItemComparator;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SearchChatsJob extends SuspendLambda implements Function2 {
    public final java.lang.String query;

    public final ChatHistoryRepo repository;

    public SearchChatsJob(Continuation completion, java.lang.String query, ChatHistoryRepo repository) {
        super(2, completion);
        this.query = query;
        this.repository = repository;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new app.chat.history.SearchChatsJob(completion, this.query, this.repository);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((app.chat.history.SearchChatsJob) create ((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppUtils.throwIfFailure(obj);
        // Trimmed and lowered with Locale.ROOT, the same way the haystack is lowered below, so "
        // Hello " becomes "hello". A blank query returns the shared empty list without touching
        // the file listing.
        java.lang.String lC = StringUtils.trim(this.query).toString().toLowerCase(Locale.ROOT);
        if ((StringUtils.isBlank(lC))) {
            return EmptyList.INSTANCE;
        }
        ChatHistoryRepo repo = this.repository;
        // Uses the same double-checked pattern as the page loader, so one listing is built under
        // the lock and shared.
        List chatFiles = repo.cachedChats;
        if (chatFiles == null) {
            synchronized (repo.lock) {
                chatFiles = repo.cachedChats;
                if (chatFiles == null) {
                    chatFiles = repo.listChatFiles();
                    repo.cachedChats = chatFiles;
                }
            }
        }
        ArrayList matches = new ArrayList();
        for (Object entry : chatFiles) {
            FileEntry file = (FileEntry) entry;
            SearchDoc doc = (SearchDoc) repo.summaryCache.get(file.id);
            if ((doc == null)) {
                java.lang.String text = repo.readText(file.uri);
                java.lang.String fileId = file.id;
                if ((text == null)) {
                    doc = null;
                } else {
                    java.lang.Object parsed;
                    try {
                        parsed = new JSONObject(text);
                    } catch (Throwable error) {
                        // Unparsable JSON becomes a failure and then null. That file is skipped,
                        // nothing is cached for it, and it is read again on the next search.
                        parsed = AppUtils.toFailure(error);
                    }
                    if (parsed instanceof Failure) {
                        parsed = null;
                    }
                    JSONObject json = (JSONObject) parsed;
                    if ((json == null)) {
                        doc = null;
                    } else {
                        java.lang.String title = json.optString("title");
                        // The haystack starts with the raw title, even when that title is blank,
                        // and gains one line for each qualifying message.
                        java.lang.StringBuilder haystack = new java.lang.StringBuilder(title);
                        JSONArray messages = json.optJSONArray("messages");
                        if ((messages != null)) {
                            int length = messages.length();
                            for (int index = 0; index < length; index++) {
                                JSONObject message = messages.optJSONObject(index);
                                if ((message != null)) {
                                    java.lang.String role = message.optString("role");
                                    // Only messages whose role is exactly "USER" or "ASSISTANT"
                                    // contribute text. Other roles, and array entries that are not
                                    // objects, are skipped.
                                    if (Intrinsics.areEqual(role, "USER") || Intrinsics.areEqual(role, "ASSISTANT")) {
                                        haystack.append('\n');
                                        haystack.append(message.optString("text"));
                                    }
                                }
                            }
                        }
                        java.lang.String storedId = json.optString("id");
                        // As in the page loader, a blank stored id falls back to the file id, a
                        // blank title to "Untitled chat", and a missing updatedAt to lastModified.
                        java.lang.String id = StringUtils.isBlank(storedId) ? fileId : storedId;
                        java.lang.String displayTitle = StringUtils.isBlank(title) ? "Untitled chat" : title;
                        long updatedAt = json.optLong("updatedAt", file.lastModified);
                        java.lang.String lowered = haystack.toString().toLowerCase(Locale.ROOT);
                        doc = new SearchDoc(updatedAt, id, displayTitle, lowered);
                    }
                }
                if ((doc != null)) {
                    // The summary is cached under the file id even when doc.id came from the JSON.
                    repo.summaryCache.put(fileId, doc);
                } else {
                    doc = null;
                }
            }
            ChatHistoryMeta meta;
            if ((doc != null)) {
                // Both sides are already lowercase. For example, the query "hello" matches a chat
                // titled "Hello there", whose haystack begins "hello there".
                if (!(StringUtils.contains(doc.haystack, lC, false)))
                    doc = null;

                if ((doc != null)) {
                    meta = new ChatHistoryMeta(doc.updatedAt, doc.id, doc.title);
                } else {
                    meta = null;
                }
            } else {
                meta = null;
            }
            if ((meta != null)) {
                matches.add(meta);
            }
        }
        return CollectionUtils.sortedWith(matches, new ItemComparator(18));
    }
}
