// Stand-in for androidx.navigation's NavControllerViewModel under a made-up name: the same class as s2.l_2.
package app.settings2;

public class ScopedViewModel extends s2.l_2 {
}
