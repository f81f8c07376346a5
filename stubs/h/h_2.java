// Stand-in for androidx.appcompat.app.AppCompatActivity under the scrambled name the app's files
// use (f() is getViewModelStore(), a() getDefaultViewModelCreationExtras(), h() the default
// ViewModel factory).
package h;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.k_2;
import androidx.lifecycle.m0_2;
import androidx.lifecycle.w_2;

public class h_2 extends AppCompatActivity implements w_2, m0_2, k_2, e.i {
}
