// Stand-in for the view binding generated for res/layout/activity_main.xml, under the made-up name
// MainActivity uses: it holds the views MainActivity looks up.
package databinding;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds the layout's views in public fields set by a public constructor; unlike a generated view
 * binding, it has no inflate, bind or getRoot method, so nothing here looks the views up.
 */
public final class ActivityMainBinding {
    public final FrameLayout root;
    public final ImageView iconButton;
    public final FrameLayout promptOverlay;
    public final EditText noteInput;
    public final TextView noteLabel;
    public final TextView saveButton;
    public final EditText amountInput;
    public final TextView amountLabel;
    public final TextView categoryButton;
    public final TextView categoryLabel;
    public final TextView entryDescription;
    public final TextView discardButton;
    public final FrameLayout entryCard;
    public final EditText commentInput;
    public final TextView commentLabel;
    public final TextView entryTitle;
    public final TextView promptButton;
    public final TextView promptMessage;
    public final TextView promptTitle;

    public ActivityMainBinding(FrameLayout root, ImageView iconButton, FrameLayout promptOverlay, EditText noteInput,
            TextView noteLabel, TextView saveButton, EditText amountInput, TextView amountLabel, TextView categoryButton,
            TextView categoryLabel, TextView entryDescription, TextView discardButton, FrameLayout entryCard,
            EditText commentInput, TextView commentLabel, TextView entryTitle, TextView promptButton,
            TextView promptMessage, TextView promptTitle) {
        this.root = root;
        this.iconButton = iconButton;
        this.promptOverlay = promptOverlay;
        this.noteInput = noteInput;
        this.noteLabel = noteLabel;
        this.saveButton = saveButton;
        this.amountInput = amountInput;
        this.amountLabel = amountLabel;
        this.categoryButton = categoryButton;
        this.categoryLabel = categoryLabel;
        this.entryDescription = entryDescription;
        this.discardButton = discardButton;
        this.entryCard = entryCard;
        this.commentInput = commentInput;
        this.commentLabel = commentLabel;
        this.entryTitle = entryTitle;
        this.promptButton = promptButton;
        this.promptMessage = promptMessage;
        this.promptTitle = promptTitle;
    }
}
