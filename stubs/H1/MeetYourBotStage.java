// Stand-in for androidx.fragment.app.FragmentOnAttachListener under a made-up name the app's files
// use: told when a child fragment is attached to a fragment manager.
package H1;

public interface MeetYourBotStage {
    /** onAttachFragment */
    void onChildFragmentRemoved(ChatGptViewModel fm, BaseFragment f);
}
