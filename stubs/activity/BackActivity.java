// Stand-in for androidx.activity.ComponentActivity under the made-up name the app's files use (the
// activity whose back-press dispatcher gets the platform's back-invoked dispatcher).
package activity;

public class BackActivity extends androidx.activity.ComponentActivity {
}
