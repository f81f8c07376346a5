// Stand-in for Compose's ImeOptions under the scrambled name the app's files use.
package M0;

public class n_2 {
}
