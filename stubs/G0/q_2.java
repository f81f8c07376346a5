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

    // The same scrambled name also stands for navigation's NavDeepLinkBuilder(navController): j_2 its
    // destinations (s2.r_2), n its graph, m its intent, b0() fillInIntent (the real builder fills its
    // intent when C() builds it), C() createTaskStackBuilder, whose c() is startActivities().
    public java.util.ArrayList j_2;
    public s2.u_2 n;
    public Object m;
    private androidx.navigation.NavController navController;

    public q_2(s2.w_2 controller) {
        super(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(androidx.lifecycle.ViewModel.class), () -> null, () -> null, () -> null);
        this.navController = controller.controller;
        android.content.Context context = navController.getContext();
        android.content.Intent intent;
        if (context instanceof android.app.Activity) {
            intent = new android.content.Intent(context, context.getClass());
        } else {
            intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (intent == null) {
                intent = new android.content.Intent();
            }
        }
        intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK | android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK);
        this.m = intent;
        this.j_2 = new java.util.ArrayList();
        this.n = new s2.u_2(navController.getGraph());
    }

    /** fillInIntent */
    public final void b0() {
    }

    /** createTaskStackBuilder, through the real NavDeepLinkBuilder */
    public final TaskStack C() {
        androidx.navigation.NavDeepLinkBuilder builder = new androidx.navigation.NavDeepLinkBuilder(navController);
        for (Object destination : j_2) {
            builder.addDestination(((s2.r_2) destination).a, ((s2.r_2) destination).b);
        }
        android.content.Intent intent = (android.content.Intent) m;
        builder.setArguments(intent.getBundleExtra(androidx.navigation.NavController.KEY_DEEP_LINK_EXTRAS));
        if (intent.getComponent() != null) {
            builder.setComponentName(intent.getComponent());
        }
        return new TaskStack(builder.createTaskStackBuilder());
    }

    /** androidx.core.app.TaskStackBuilder: c() startActivities */
    public static final class TaskStack {
        public final androidx.core.app.TaskStackBuilder builder;

        TaskStack(androidx.core.app.TaskStackBuilder builder) {
            this.builder = builder;
        }

        public final void c() {
            builder.startActivities();
        }
    }
    // The same scrambled name also stands for Compose's MultiParagraphIntrinsics (BoxWithConstraintsContent):
    // the text and style measured with the platform's text paint; c() maxIntrinsicWidth, b()
    // hasStaleResolvedFonts (fonts here resolve at once: never stale).
    public G0.f text;
    public android.text.TextPaint paint;

    public q_2(G0.f text, androidx.compose.ui.text.TextStyle style, java.util.List placeholders, S0.b_2 density, L0.h_2 fontFamilyResolver) {
        super(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(androidx.lifecycle.ViewModel.class), () -> null, () -> null, () -> null);
        this.text = text;
        this.paint = new android.text.TextPaint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        // Only the font size reaches the paint here; Compose's intrinsics also apply weight,
        // family and the other span attributes.
        long fontSize = style.a.b;
        // An unspecified size leaves the paint's own default text size rather than Compose's
        // default of 14 sp.
        if (!S0.m_2.a(fontSize, S0.m_2.c)) {
            paint.setTextSize(density.n0(fontSize));
        }
    }

    public final float c() {
        return android.text.Layout.getDesiredWidth(text.i_2, paint);
    }

    public final boolean b() {
        return false;
    }
}
