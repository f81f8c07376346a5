/*
 * Builds one ChatHistoryPage from the repository's chat file listing. The listing stays cached in
 * cachedChats and is rebuilt only after it is set back to null, as SaveChatJob does. Each entry in
 * the requested slice becomes a ChatHistoryMeta taken from the session cache, from a cached
 * SearchDoc, or by reading and parsing the file. Files that cannot be read or parsed are left out.
 */
package app.chat.history;

import kotlin.Result.Failure;
import kotlin.Unit;

import collections.CollectionUtils;

import app.chat.ui.AppUtils;

import kotlin.coroutines.Continuation;

import lambdas.SuspendLambda;

import kotlin.jvm.functions.Function2;

import text.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class LoadHistoryPageJob extends SuspendLambda implements Function2 {
    public final ChatHistoryRepo repository;

    public final int pageIndex;

    public LoadHistoryPageJob(ChatHistoryRepo repository, int pageIndex, Continuation completion) {
        super(2, completion);
        this.repository = repository;
        this.pageIndex = pageIndex;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new app.chat.history.LoadHistoryPageJob(this.repository, this.pageIndex, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((app.chat.history.LoadHistoryPageJob) create ((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppUtils.throwIfFailure(obj);
        ChatHistoryRepo repo = this.repository;
        // Checks the cache without the lock, then again inside it, so when several jobs find it
        // empty only the first lists the files and the rest reuse that list.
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
        // Skips pageIndex entries and keeps at most 30. For example, with 75 files and pageIndex
        // 60 this yields entries 60 to 74, fifteen in all.
        java.lang.Iterable iterator = CollectionUtils.take(CollectionUtils.skip(chatFiles, pageIndex), 30);
        ArrayList result = new ArrayList();
        for (Object entry : iterator) {
            FileEntry file = (FileEntry) entry;
            // Looks in the session cache by file id first, then the summary cache, then the file
            // itself. A summary hit is used as is and is not copied into the session cache.
            ChatHistoryMeta cachedValue = (ChatHistoryMeta) repo.sessionCache.get(file.id);
            if ((cachedValue == null)) {
                java.lang.String id = file.id;
                SearchDoc fallback = (SearchDoc) repo.summaryCache.get(id);
                if ((fallback != null)) {
                    cachedValue = new ChatHistoryMeta(fallback.updatedAt, fallback.id, fallback.title);
                } else {
                    cachedValue = null;
                }
                if ((cachedValue == null)) {
                    java.lang.String text = repo.readText(file.uri);
                    if ((text == null)) {
                        cachedValue = null;
                    } else {
                        java.lang.Object parsed;
                        try {
                            parsed = new JSONObject(text);
                        } catch (Throwable error) {
                            // Malformed JSON becomes a Result failure and then null, so that file
                            // is skipped instead of ending the whole page.
                            parsed = AppUtils.toFailure(error);
                        }
                        if (parsed instanceof Failure) {
                            parsed = null;
                        }
                        JSONObject json = (JSONObject) parsed;
                        if ((json == null)) {
                            cachedValue = null;
                        } else {
                            // A non-blank id stored in the JSON replaces the file id. A blank or
                            // missing title becomes "Untitled chat", and a missing updatedAt falls
                            // back to the file's lastModified.
                            java.lang.String storedId = json.optString("id");
                            if (!StringUtils.isBlank(storedId)) {
                                id = storedId;
                            }
                            java.lang.String title = json.optString("title");
                            if (StringUtils.isBlank(title)) {
                                title = "Untitled chat";
                            }
                            long updatedAt = json.optLong("updatedAt", file.lastModified);
                            cachedValue = new ChatHistoryMeta(updatedAt, id, title);
                        }
                    }
                    if ((cachedValue != null)) {
                        // The parsed meta is cached under its own id, which differs from the file
                        // id when the JSON stores a different id.
                        repo.sessionCache.put(cachedValue.id, cachedValue);
                    } else {
                        cachedValue = null;
                    }
                }
            }
            if ((cachedValue != null)) {
                result.add(cachedValue);
            }
        }
        // total counts every listed file, including those skipped above.
        return new ChatHistoryPage (chatFiles.size(), result);
    }
}
