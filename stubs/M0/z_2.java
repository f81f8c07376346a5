// Stand-in for Compose's TextInputService under the scrambled name the app's files use.
package M0;

public class z_2 {
}
