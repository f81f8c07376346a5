// Stand-in for androidx.lifecycle.ViewModelLazy under the scrambled name the app's fragments and
// activities use, with the real constructor's order (store before factory); the work is
// viewmodel.ReportGenerator's.
package G0;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public class q_2 extends viewmodel.ReportGenerator {
    public q_2(KClass viewModelClass, Function0 storeProducer, Function0 factoryProducer, Function0 extrasProducer) {
        super(viewModelClass, factoryProducer, storeProducer, extrasProducer);
    }
    // The same scrambled name also stands for commonmark's InlineParserContextImpl (MarkdownRenderer):
    // inline content factories, delimiter processors, link processors, link markers, definitions.
    public java.util.List inlineContentFactories, delimiterProcessors, linkProcessors;
    public java.util.Set linkMarkers;
    public Object definitions;

    public q_2(java.util.ArrayList contentFactories, java.util.ArrayList delimiters, java.util.ArrayList links, java.util.HashSet markers, C2.c_2 definitions) {
        super(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(androidx.lifecycle.ViewModel.class), () -> null, () -> null, () -> null);
        this.inlineContentFactories = contentFactories;
        this.delimiterProcessors = delimiters;
        this.linkProcessors = links;
        this.linkMarkers = markers;
        this.definitions = definitions;
    }
}
