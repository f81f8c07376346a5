// Stand-in for Compose's text-field draw state (LegacyTextFieldState) under the scrambled name the app's
// files use.
package H;

public class o_2 {
}
