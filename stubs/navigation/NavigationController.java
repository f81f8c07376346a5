// Stand-in for androidx.navigation.NavController under the made-up name
// navigation.NavigationController (app.chat.ui.AppUtils.findNavController's type, which no file
// calls); the same class as navigation.NavController, which holds the real controller.
package navigation;

public class NavigationController extends NavController {
    public NavigationController(androidx.navigation.NavController controller) {
        super(controller);
    }
}
