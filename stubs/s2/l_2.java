// Stand-in for androidx.navigation's NavControllerViewModel (the ViewModel that keeps a
// NavController's per-entry ViewModelStores) under the scrambled name the app's files use; the real
// controller keeps its own, so this is a plain ViewModel the files' initializer makes.
package s2;

import androidx.lifecycle.ViewModel;

public class l_2 extends ViewModel {
}
