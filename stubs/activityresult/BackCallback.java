// Stand-in for the androidx.activity.OnBackPressedCallback that MainActivity registers, under the
// made-up name it uses: (kind, owner, enabled). While enabled it takes the back press, so back
// does not leave the home screen; it starts disabled.
package activityresult;

import androidx.activity.OnBackPressedCallback;

public class BackCallback extends OnBackPressedCallback {
    public final int kind;
    public final Object owner;

    public BackCallback(int kind, Object owner, boolean enabled) {
        super(enabled);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void handleOnBackPressed() {
    }
}
