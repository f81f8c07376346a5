/*
 * One page of history results. items holds the ChatHistoryMeta values LoadHistoryPageJob could
 * read for the requested slice, and total is the size of the whole chat file list, so total can
 * exceed the number of readable chats.
 */
package app.chat.history;

public final class ChatHistoryPage {
    public final java.util.ArrayList items;
    public final int total;
    public ChatHistoryPage(int total, java.util.ArrayList items) {
        super();
        this.items = items;
        this.total = total;
    }

    @Override
    public boolean equals(java.lang.Object other) {
        if (this != other) {
            if ((other instanceof app.chat.history.ChatHistoryPage)) {
                // ArrayList equality compares elements one by one in order, so the same metas in a
                // different order make two pages unequal.
                if ((this.items.equals(((app.chat.history.ChatHistoryPage) other).items))) {
                    if (this.total == ((app.chat.history.ChatHistoryPage) other).total) {
                        return true;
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
        return "ChatHistoryPage(items=" + this.items + ", total=" + this.total + ")";
    }
    @Override
    public int hashCode() {
        return (this.items.hashCode() * 31) + Integer.hashCode(this.total);
    }
}
