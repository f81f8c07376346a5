// Stand-in for kotlin.collections.CollectionsKt's listOf(vararg) under the made-up name
// app.collections.Collections2 (see collections.Collections2).
package app.collections;

public final class Collections2 extends collections.Collections2 {
    private Collections2() {
    }
}
