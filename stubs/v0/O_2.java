// Stand-in for Compose's Placeable under the scrambled name the app's files use.
package v0;

public class O_2 {
}
