// Stand-in for androidx.fragment.app.Fragment as the app's files read it under a made-up name: its
// lifecycle state as Fragment numbers it (mState: 1 attached, 5 started, 7 resumed).
package fragment;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {
    /**
     * This stays -1 until onStart, while Fragment's own mState already changes on attach and
     * create.
     */
    public int state = -1;

    @Override
    public void onStart() {
        super.onStart();
        state = 5;
    }

    @Override
    public void onResume() {
        super.onResume();
        state = 7;
    }

    @Override
    public void onPause() {
        state = 5;
        super.onPause();
    }

    @Override
    public void onStop() {
        state = 4;
        super.onStop();
    }
}
