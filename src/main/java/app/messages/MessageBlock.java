package app.messages;

/** One block of a chat message as the message view shows it: its text. */
public final class MessageBlock {
    /**
     * Stored as given; this class does no trimming and no null check.
     */
    public final String text;

    public MessageBlock(String text) {
        this.text = text;
    }
}
