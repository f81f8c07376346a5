// Stand-in for androidx.activity.result.ActivityResult under the scrambled name the app's files
// use; i_2 is the result code.
package e;

public final class a_2 {
    public final int i_2;

    public a_2(int resultCode) {
        this.i_2 = resultCode;
    }
}
