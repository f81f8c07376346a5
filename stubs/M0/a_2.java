// Stand-in for Compose's CommitTextCommand (text to commit, new cursor position) under the scrambled name
// the app's files use.
package M0;

public class a_2 {
    public final String text;
    public final int newCursorPosition;

    public a_2(String text, int newCursorPosition) {
        this.text = text;
        this.newCursorPosition = newCursorPosition;
    }
}
