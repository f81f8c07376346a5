// Stand-in for androidx.core's FontsContractCompat.FontInfo (a font a provider returns) under a
// made-up name the app's files use, with its weight and italic flag as the fields the files read.
package fonts;

import android.net.Uri;
import androidx.core.provider.FontsContractCompat;

public class Token extends FontsContractCompat.FontInfo {
    public final int weight;
    public final boolean italic;

    public Token(Uri uri, int ttcIndex, int weight, boolean italic, int resultCode) {
        super(uri, ttcIndex, weight, italic, resultCode);
        this.weight = weight;
        this.italic = italic;
    }
}
