/*
 * Pairs a model id with its display label; equality, hashCode and toString use exactly these two
 * strings.
 */
package app.chat;

import androidx.health.platform.client.proto.Y_2;

public final class ChatGptModelOption {
    public final String id;
    public final String label;

    public ChatGptModelOption(String id, String label) {
        this.id = id;
        this.label = label;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatGptModelOption)) {
            return false;
        }
        ChatGptModelOption chatGptModelOption = (ChatGptModelOption) obj;
        return h5.i.a(this.id, chatGptModelOption.id) && h5.i.a(this.label, chatGptModelOption.label);
    }

    @Override
    public final int hashCode() {
        // Both id and label are dereferenced, so hashCode needs both to be non-null. The id is
        // weighted by 31 before the label is added.
        return this.label.hashCode() + (this.id.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return Y_2.p(new StringBuilder("ChatGptModelOption(id=").append(this.id).append(", label="), this.label, ")");
    }
}
