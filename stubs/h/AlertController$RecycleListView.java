// Stand-in for androidx.appcompat.app.AlertController.RecycleListView (the list of an alert
// dialog) under the name ExpressionEvaluator writes: the real one is a member of the
// package-private AlertController, which the app's files cannot name.
package h;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class AlertController$RecycleListView extends ListView {
    public AlertController$RecycleListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
