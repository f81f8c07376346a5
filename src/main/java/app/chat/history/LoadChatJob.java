/*
 * Loads one saved chat by id. It finds the "ai" directory under the root folder given by
 * FtwRootHelper, looks there for chatId plus ".json", reads the text through the repository and
 * hands it to ChatHistoryRepo.parseSession. Any missing step, and any exception, yields null, so a
 * caller cannot tell an absent chat from a broken one except through the warning log.
 */
package app.chat.history;

import kotlin.Unit;

import app.chat.ui.AppUtils;
import app.chat.ui.FtwRootHelper;

import androidx.documentfile.provider.DocumentFile;

import kotlin.coroutines.Continuation;

import lambdas.SuspendLambda;

import kotlin.jvm.functions.Function2;

import android.net.Uri;
import android.util.Log;

public final class LoadChatJob extends SuspendLambda implements Function2 {
    public final ChatHistoryRepo repository;
    public final java.lang.String chatId;

    public LoadChatJob(Continuation completion, java.lang.String chatId, ChatHistoryRepo repository) {
        super(2, completion);
        this.repository = repository;
        this.chatId = chatId;
    }

    /**
     * Copies the captured chatId and repository into a new instance bound to the given
     * continuation. invoke then runs it at once, and invokeSuspend has no suspension points, so it
     * completes in one call.
     */
    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new app.chat.history.LoadChatJob(completion, this.chatId, this.repository);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((app.chat.history.LoadChatJob) create ((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppUtils.throwIfFailure(obj);
        try {
            DocumentFile rootFile = FtwRootHelper.getRootFile(this.repository.application);
            DocumentFile file;
            // A root with no "ai" entry, or an "ai" entry that is a plain file, is treated like a
            // missing directory.
            if (rootFile == null || (file = rootFile.findFile("ai")) == null || !file.isDirectory()) {
                file = null;
            }
            if (file != null) {
                DocumentFile findFile = file.findFile(this.chatId + ".json");
                if ((findFile != null)) {
                    // An entry with the chat file's name that is a directory does not count as a
                    // match.
                    if (!findFile.isFile())
                        findFile = null;

                    if (findFile != null) {
                        Uri targetFile = findFile.getUri();
                        java.lang.String text = this.repository.readText(targetFile);
                        if (text != null) {
                            return ChatHistoryRepo.parseSession(this.repository, text);
                        }
                    }
                }
            }
        } catch (Throwable error) {
            Log.w("ChatHistoryRepo", "Failed to load chat " + this.chatId, error);
        }
        return null;
    }
}
