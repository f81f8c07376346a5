// Stand-in for Compose's Slide under a made-up name the app's files use; see r.P_2.
package app.session2;

public class ChatGptViewModel extends r.P_2 {
    public ChatGptViewModel(Object slideOffset, Object animationSpec) {
        super(slideOffset, animationSpec);
    }
}
