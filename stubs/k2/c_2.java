// Stand-in for the Health Connect client's IHealthDataService under the scrambled name the app's files
// use.
package k2;

public interface c_2 extends android.os.IInterface {
}
