// Stand-in for Compose's AnimationVector under the scrambled name the app's files use.
package s;

public abstract class s_2 {
}
