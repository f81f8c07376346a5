// Stand-in for androidx.core's PrecomputedTextCompat.Params (the text paint, direction, break
// strategy and hyphenation frequency text is measured with) under a made-up name the app's files
// use; it holds the real Params, made from the platform's params or by its Builder.
package textlayout;

import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import androidx.core.text.PrecomputedTextCompat;

public final class PrecomputedTextParams {
    public final PrecomputedTextCompat.Params params;

    public PrecomputedTextParams(PrecomputedText.Params wrapped) {
        this.params = new PrecomputedTextCompat.Params(wrapped);
    }

    public PrecomputedTextParams(TextPaint paint, TextDirectionHeuristic textDirection, int breakStrategy, int hyphenationFrequency) {
        this.params = new PrecomputedTextCompat.Params.Builder(paint).setTextDirection(textDirection).setBreakStrategy(breakStrategy)
                .setHyphenationFrequency(hyphenationFrequency).build();
    }
}
