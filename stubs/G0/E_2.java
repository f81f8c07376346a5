// Stand-in for Compose's TextInclusionStrategy companion under the scrambled name the app's files
// use: b is ContainsCenter. The strategies are a group of library lambdas (D5.a_2) picked by kind:
// kind 1 is AnyOverlap (the rectangles overlap), any other the ContainsCenter test.
package G0;

public final class E_2 {
    public static final D5.a_2 b = new D5.a_2(2);

    private E_2() {
    }
}
