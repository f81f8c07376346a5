// Stand-in for Compose's LayoutDirection under the scrambled name the app's files use.
package S0;

public enum k_2 {
    Ltr,
    Rtl
}
