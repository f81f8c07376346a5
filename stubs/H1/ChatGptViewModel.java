// Stand-in for androidx.fragment.app.FragmentManager under another made-up name the app's files use
// (see H1.P_2); it holds the manager as H1.P_2.
package H1;

public final class ChatGptViewModel {
    public final P_2 manager;

    public ChatGptViewModel(P_2 manager) {
        this.manager = manager;
    }
}
