/*
 * Carries every field of a saved chat session, including transcript items and UI messages, as
 * public final fields. SaveChatJob turns a record into JSON through ChatHistoryRepo.toJson. After
 * writing, it derives a ChatHistoryMeta from id, updatedAt and title, and a SearchDoc through
 * ChatHistoryRepo.toSummary. equals, hashCode and toString each cover all eleven fields.
 */
package app.chat.history;

import app.chat.stream.HashUtil;

import androidx.health.platform.client.proto.Y_2;

/**
 * Full chat session record.
 *
 * NOTE: this is persisted as JSON inside a .json file.
 */
public final class ChatHistoryRecord {
    public final java.lang.String id;
    public final java.lang.String title;
    public final long createdAt;
    public final long updatedAt;
    public final java.lang.String model;
    public final java.lang.String reasoningEffort;
    public final app.chat.ChatGptPersona persona;
    public final java.util.List<app.codex.TranscriptItem> transcript;
    public final java.util.ArrayList<app.chat.ChatGptMessageUi> messages;
    public final long promptStampedAtMs;
    public final int transcriptWindowStart;
    /**
     * Takes raw List and ArrayList parameters, so element types are not checked when a record is
     * built. Both lists are stored as given, with no copy, so later changes made through the
     * caller's references alter this record's equality and hash.
     */
    public ChatHistoryRecord(java.lang.String id, java.lang.String title, long createdAt, long updatedAt, java.lang.String model, java.lang.String reasoningEffort, app.chat.ChatGptPersona persona, java.util.List transcript, java.util.ArrayList messages, long promptStampedAtMs, int transcriptWindowStart) {
        super();
        this.id = id;
        this.title = title;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.model = model;
        this.reasoningEffort = reasoningEffort;
        this.persona = persona;
        this.transcript = transcript;
        this.messages = messages;
        this.promptStampedAtMs = promptStampedAtMs;
        this.transcriptWindowStart = transcriptWindowStart;
    }
    @Override
    public boolean equals(java.lang.Object other) {
        // Compares fields in declaration order and stops at the first mismatch. Each reference
        // field is compared with its own equals method, so a null field on this record throws
        // NullPointerException. The transcript and messages lists must also match element by
        // element in the same order.
        if (this != other) {
            if ((other instanceof app.chat.history.ChatHistoryRecord)) {
                if ((this.id.equals (((app.chat.history.ChatHistoryRecord) other).id))) {
                    if ((this.title.equals (((app.chat.history.ChatHistoryRecord) other).title))) {
                        if (this.createdAt == ((app.chat.history.ChatHistoryRecord) other).createdAt) {
                            if (this.updatedAt == ((app.chat.history.ChatHistoryRecord) other).updatedAt) {
                                if ((this.model.equals (((app.chat.history.ChatHistoryRecord) other).model))) {
                                    if ((this.reasoningEffort.equals (((app.chat.history.ChatHistoryRecord) other).reasoningEffort))) {
                                        if ((this.persona.equals (((app.chat.history.ChatHistoryRecord) other).persona))) {
                                            if ((this.transcript.equals (((app.chat.history.ChatHistoryRecord) other).transcript))) {
                                                if ((this.messages.equals (((app.chat.history.ChatHistoryRecord) other).messages))) {
                                                    if (this.promptStampedAtMs == ((app.chat.history.ChatHistoryRecord) other).promptStampedAtMs) {
                                                        if (this.transcriptWindowStart == ((app.chat.history.ChatHistoryRecord) other).transcriptWindowStart) {
                                                            return true;
                                                        }
                                                        return false;
                                                    }
                                                    return false;
                                                } else {
                                                    return false;
                                                }
                                            } else {
                                                return false;
                                            }
                                        } else {
                                            return false;
                                        }
                                    } else {
                                        return false;
                                    }
                                } else {
                                    return false;
                                }
                            } else {
                                return false;
                            }
                        } else {
                            return false;
                        }
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }
    @Override
    public java.lang.String toString() {
        // Prints the whole transcript and message list, so the string grows with the length of the
        // chat.
        return "ChatHistoryRecord(id=" + this.id + ", title=" + this.title + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ", model=" + this.model + ", reasoningEffort=" + this.reasoningEffort + ", persona=" + this.persona + ", transcript=" + this.transcript + ", messages=" + this.messages + ", promptStampedAtMs=" + this.promptStampedAtMs + ", transcriptWindowStart=" + this.transcriptWindowStart + ")";
    }
    @Override
    public int hashCode() {
        // Starts from id and folds in title, createdAt, updatedAt, model and reasoningEffort
        // through HashUtil.mix and Y_2.f, with 31 passed to each step. Like equals, it calls
        // hashCode on id directly, so id must not be null.
        int mixed = HashUtil.mix(HashUtil.mix(Y_2.f(Y_2.f(HashUtil.mix((this.id.hashCode() * 31), 31, this.title), 31, this.createdAt), 31, this.updatedAt), 31, this.model), 31, this.reasoningEffort);
        // persona, transcript, messages, promptStampedAtMs and transcriptWindowStart are added in
        // that order, so records that are equal under equals always produce the same hash.
        int withPersona = (this.persona.hashCode() + mixed) * 31;
        int withTranscript = Y_2.h(this.transcript, withPersona, 31);
        int withMessages = Y_2.f((this.messages.hashCode() + withTranscript) * 31, 31, this.promptStampedAtMs);
        return Integer.hashCode(this.transcriptWindowStart) + withMessages;
    }
}
