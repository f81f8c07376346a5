// Stand-in for a library class under the made-up name o1.Token, used only as an opaque element type.
package o1;

public class Token {
}
