// Stand-in for Compose's SoftwareKeyboardController under its scrambled name (part of the Compose
// stand-in); what LocalSoftwareKeyboardController (y0.e0_2.n) holds. See y0.f0_2.
package y0;

public interface F0_2 {
}
