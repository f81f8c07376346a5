// Stand-in for androidx.activity's ComponentActivity (its onBackPressed) under a made-up name the
// app's files use.
package activity;

public class LifecycleObserverHolder extends androidx.activity.ComponentActivity {
}
