/*
 * Holds one chat message as the screen shows it: id, role, text, a streaming flag, an optional
 * tool name and status, and a collapsing flag. All fields are final, so changes go through
 * copy$default, which builds a new instance from an existing one plus a bitmask that decides which
 * arguments replace fields. equals, hashCode and toString cover all seven fields in declaration
 * order.
 */
package app.chat;

import app.chat.stream.HashUtil;

import androidx.health.platform.client.proto.Y_2;

public final class ChatGptMessageUi {
    public final String id;
    public final MessageRole role;
    public final String text;
    public final boolean isStreaming;
    public final String toolName;
    public final ToolCallStatus toolStatus;
    public final boolean isCollapsing;

    /**
     * Mask bits turn arguments into flags or drop them. Mask bit 8 clear means streaming, bit 16
     * drops toolName, and bit 32 drops toolStatus; isCollapsing always starts false. For example,
     * mask 56 (8|16|32) gives a non-streaming message with no tool name or status, while mask 0
     * gives a streaming message that keeps both tool values.
     */
    public ChatGptMessageUi(String id, MessageRole role, String text, String toolName, ToolCallStatus toolStatus, int mask) {
        this(id, role, text, (mask & 8) == 0, (mask & 16) != 0 ? null : toolName, (mask & 32) != 0 ? null : toolStatus, false);
    }

    /**
     * Each set mask bit keeps the old value instead of the argument: 1 for id, 4 for text, 8 for
     * isStreaming, 32 for toolStatus and 64 for isCollapsing. role and toolName have no parameter,
     * so they always come from message. For example, mask 9 keeps id and isStreaming and takes the
     * new text, toolStatus and isCollapsing.
     */
    public static ChatGptMessageUi copy$default(ChatGptMessageUi message, String id, String text, boolean isStreaming, ToolCallStatus toolStatus, boolean isCollapsing, int mask) {
        if ((mask & 1) != 0) {
            id = message.id;
        }
        MessageRole role = message.role;
        if ((mask & 4) != 0) {
            text = message.text;
        }
        if ((mask & 8) != 0) {
            isStreaming = message.isStreaming;
        }
        String toolName = message.toolName;
        if ((mask & 32) != 0) {
            toolStatus = message.toolStatus;
        }
        if ((mask & 64) != 0) {
            isCollapsing = message.isCollapsing;
        }
        message.getClass();
        h5.i.e(id, "id");
        h5.i.e(role, "role");
        h5.i.e(text, "text");
        return new ChatGptMessageUi(id, role, text, isStreaming, toolName, toolStatus, isCollapsing);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatGptMessageUi)) {
            return false;
        }
        ChatGptMessageUi chatGptMessageUi = (ChatGptMessageUi) obj;
        return h5.i.a(this.id, chatGptMessageUi.id) && this.role == chatGptMessageUi.role && h5.i.a(this.text, chatGptMessageUi.text) && this.isStreaming == chatGptMessageUi.isStreaming && h5.i.a(this.toolName, chatGptMessageUi.toolName) && this.toolStatus == chatGptMessageUi.toolStatus && this.isCollapsing == chatGptMessageUi.isCollapsing;
    }

    @Override
    public final int hashCode() {
        // id, role and text are read here without null guards, while toolName and toolStatus below
        // add 0 when null. The running value is multiplied by 31 before each next field.
        int hash = Y_2.g(HashUtil.mixHash((this.role.hashCode() + (this.id.hashCode() * 31)) * 31, 31, this.text), 31, this.isStreaming);
        String toolName = this.toolName;
        int withToolName = (hash + (toolName == null ? 0 : toolName.hashCode())) * 31;
        ToolCallStatus toolStatus = this.toolStatus;
        int withToolStatus = (withToolName + (toolStatus != null ? toolStatus.hashCode() : 0)) * 31;
        return Boolean.hashCode(this.isCollapsing) + withToolStatus;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ChatGptMessageUi(id=");
        sb.append(this.id);
        sb.append(", role=");
        sb.append(this.role);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", isStreaming=");
        sb.append(this.isStreaming);
        sb.append(", toolName=");
        sb.append(this.toolName);
        sb.append(", toolStatus=");
        sb.append(this.toolStatus);
        sb.append(", isCollapsing=");
        sb.append(this.isCollapsing);
        sb.append(")");
        return sb.toString();
    }

    public ChatGptMessageUi(String id, MessageRole role, String text, boolean isStreaming, String toolName, ToolCallStatus toolStatus, boolean isCollapsing) {
        h5.i.e(text, "text");
        this.id = id;
        this.role = role;
        this.text = text;
        this.isStreaming = isStreaming;
        this.toolName = toolName;
        this.toolStatus = toolStatus;
        this.isCollapsing = isCollapsing;
    }
}
