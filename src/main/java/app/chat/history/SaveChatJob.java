/*
 * Writes one chat record as UTF-8 JSON to chat.id plus ".json" in the "ai" directory, creating the
 * file if needed. It returns true only when the bytes were written and the stream closed. On
 * success it clears the cached file listing and refreshes both per-chat caches, so later page
 * loads and searches see the new title and time without rereading the file. Any failure is logged
 * and yields false.
 */
package app.chat.history;

import kotlin.Unit;

import app.chat.ui.AppUtils;
import app.chat.ui.CloseUtils;
import app.chat.ui.FtwRootHelper;

import androidx.documentfile.provider.DocumentFile;

import kotlin.coroutines.Continuation;

import lambdas.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.text.Charsets;

import android.util.Log;

import java.io.OutputStream;

public final class SaveChatJob extends SuspendLambda implements Function2 {
    public final ChatHistoryRepo repository;
    public final ChatHistoryRecord chat;

    public SaveChatJob(ChatHistoryRepo repository, ChatHistoryRecord chat, Continuation completion) {
        super(2, completion);
        this.repository = repository;
        this.chat = chat;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new app.chat.history.SaveChatJob(this.repository, this.chat, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((app.chat.history.SaveChatJob) create ((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean saved;
        AppUtils.throwIfFailure(obj);
        try {
            DocumentFile aiDir = FtwRootHelper.findChildFile(this.repository.application, "ai");
            if (aiDir == null) {
                return Boolean.FALSE;
            }
            java.lang.String fileName = this.chat.id.concat(".json");
            DocumentFile chatFile = aiDir.findFile(fileName);
            // An existing entry with this name that is not a file is ignored, and a new file is
            // requested instead.
            if (chatFile != null && !chatFile.isFile()) {
                chatFile = null;
            }
            if (chatFile == null) {
                chatFile = FtwRootHelper.createFile(aiDir, "application/json", fileName);
                if (chatFile == null) {
                    return Boolean.FALSE;
                }
            }
            java.lang.String json = ChatHistoryRepo.toJson(this.repository, this.chat).toString();
            // Mode "wt" truncates an existing file, so a shorter JSON leaves no trailing bytes
            // from the previous save.
            OutputStream stream = this.repository.application.getContentResolver().openOutputStream(chatFile.getUri(), "wt");
            if (stream == null) {
                return Boolean.FALSE;
            }
            try {
                byte[] bytes = json.getBytes(Charsets.UTF_8);
                stream.write(bytes);
            } catch (Throwable error) {
                // On a write error the stream is closed before the error is rethrown. The outer
                // catch then logs it and returns false.
                CloseUtils.closeAndSuppress(stream, error);
                throw error;
            }
            stream.close();
            ChatHistoryRepo repo = this.repository;
            // Clearing the listing makes the next page or search call list the folder again
            // instead of reusing the old list. The cache updates come only after close succeeds.
            synchronized (repo.lock) {
                repo.cachedChats = null;
            }
            java.lang.String id = this.chat.id;
            repo.sessionCache.put(id, new ChatHistoryMeta(this.chat.updatedAt, id, this.chat.title));
            repo.summaryCache.put(this.chat.id, ChatHistoryRepo.toSummary(repo, this.chat));
            saved = true;
        } catch (Throwable error) {
            Log.w("ChatHistoryRepo", "Failed to save chat ".concat(this.chat.id), error);
            saved = false;
        }
        return saved;
    }
}
