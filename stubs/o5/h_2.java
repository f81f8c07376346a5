// Stand-in for kotlin.sequences.Sequence under the scrambled name the app's files use.
package o5;

public interface h_2 extends kotlin.sequences.Sequence {
}
