// Stand-in for androidx.work.Clock under the scrambled name the app's files use.
package S2;

public interface l_2 extends androidx.work.Clock {
}
