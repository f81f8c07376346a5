// Stand-in for androidx.activity.result.ActivityResult under the scrambled name the app's files
// use; i_2 is the result code, data the result's Intent (null when there is none).
package e;

public final class a_2 {
    public final int i_2;
    public final android.content.Intent data;

    public a_2(int resultCode) {
        this(resultCode, null);
    }

    public a_2(int resultCode, android.content.Intent data) {
        this.i_2 = resultCode;
        this.data = data;
    }
}
