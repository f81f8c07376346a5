// Stand-in for kotlin.collections.builders.SetBuilder (what buildSet { } fills) under the
// scrambled name the app's files use.
package U4;

import java.util.LinkedHashSet;

public final class h_2 extends LinkedHashSet {
}
