// Stand-in for Compose's Arrangement.Start type (an Arrangement.Horizontal; every arrangement is a
// standin.compose.ArrangementImpl) under the scrambled name the app's files use, which R8 merged
// with WindowInsetsHolder.Companion: f(composer) = WindowInsetsHolder.current().
package app.layout.compose;

import standin.compose.ComposerImpl;

public interface M_2 {
    static x.h0_2 f(ComposerImpl composer) {
        return x.h0_2.current(composer);
    }
}
