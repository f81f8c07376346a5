// Stand-in for org.commonmark.parser.Parser.Builder under the scrambled name the app's files use:
// a holds the custom block parser factories, c the custom delimiter processors (what the
// extensions add); a6.b_2 is the parser built from it.
package a6;

import java.util.ArrayList;

public final class a_2 {
    public final ArrayList a = new ArrayList();
    public final ArrayList c = new ArrayList();
}
