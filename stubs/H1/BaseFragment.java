// Stand-in for androidx.fragment.app.Fragment (as H1.v_2) under another made-up name the app's files
// use, with its tag and lifecycle read as fields.
package H1;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

public class BaseFragment extends v_2 {
    public String tag;
    public final Lifecycle lifecycle = getLifecycle();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        tag = getTag();
    }
}
