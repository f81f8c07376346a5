/*
 * Renders a task item's text inside a box-with-constraints scope, shrinking the body text style's
 * font size step by step until a measured layout's d() returns false, then draws it with a
 * segmented-bar draw modifier. The i method reads the scope's width value b and builds or reuses a
 * G0.I_2 measurer. It then fits the style, measuring each candidate through the measurer's
 * optional cache or laying out a fresh paragraph. The fitted style, the measurer, the drawer and
 * the text-layout callback are each kept in a composer slot, so they are rebuilt only when the
 * values they depend on change. All fields are set once in the constructor and only read inside i.
 */
package app.habits;

import app.taskplanner.TaskItem;
import app.theme.AppTheme;
import app.theme.ChatTextStyles;

public final class BoxWithConstraintsContent implements g5.f {
    /**
     * Read in i for both the alignment modifier and the R0.g_2 text alignment.
     */
    public final int $alignmentIndex;
    /**
     * Together with $size and $startOffset this is an input of the draw block, and a change in any
     * of the three rebuilds the SegmentedBarDrawer.
     */
    public final M.V0_2 $measurePolicy;
    /**
     * Passed both to the SegmentedBarDrawer and to the StateUpdater built in i.
     */
    public final M.b0_2 $shape;
    public final long $size;
    /**
     * Forwarded unchanged to StyledText as its fifth argument.
     */
    public final float $spacing;
    public final float $startOffset;
    /**
     * Supplies the string that is both measured and rendered.
     */
    public final TaskItem $text;

    public BoxWithConstraintsContent(TaskItem taskItem, int i, M.V0_2 stateFlow, long j, float f, float f2, M.b0_2 flow) {
        this.$text = taskItem;
        this.$alignmentIndex = i;
        this.$measurePolicy = stateFlow;
        this.$size = j;
        this.$startOffset = f;
        this.$spacing = f2;
        this.$shape = flow;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3) {
        x.q_2 boxWithConstraintScope = (x.q_2) obj;
        M.p_2 $composer = (M.p_2) obj2;
        int $changed = ((Number) obj3).intValue();
        h5.i.e(boxWithConstraintScope, "$this$BoxWithConstraints");
        // If bit 6 of the flags is clear, g(scope) adds 4 or 2. The work is skipped only when the
        // masked flags equal 18 and C() is true.
        if ((((6 & $changed) == 0 ? (($composer.g(boxWithConstraintScope) ? 4 : 2) | $changed) : $changed) & 19) != 18 || !$composer.C()) {
            TaskItem taskItem = this.$text;
            $composer.V(-314287573);
            G0.K_2 style = ((ChatTextStyles) $composer.l(AppTheme.localChatTextStyles)).body;
            $composer.q(false);
            // The scope's width value goes through S0.a_2.h. A result of 0 or less disables the
            // shrink loop below.
            long max = boxWithConstraintScope.b;
            int changed = S0.a_2.h(max);
            $composer.V(1990721789);
            L0.h_2 fontFamilyResolver = (L0.h_2) $composer.l(y0.e0_2.i);
            S0.b_2 density = (S0.b_2) $composer.l(y0.e0_2.f);
            S0.k_2 layoutDirection = (S0.k_2) $composer.l(y0.e0_2.l);
            // The measurer is rebuilt when the font resolver, density or layout direction change,
            // or when the slot still holds the M.l_2.a marker, so measuring never uses a stale
            // environment.
            boolean invalid$iv$iv$iv$iv = $composer.g(fontFamilyResolver) | $composer.g(density) | $composer.g(layoutDirection) | $composer.e(8);
            Object value$iv$iv$iv$iv = $composer.L();
            M.V_2 composeKey = M.l_2.a;
            if (invalid$iv$iv$iv$iv || value$iv$iv$iv$iv == composeKey) {
                value$iv$iv$iv$iv = new G0.I_2(fontFamilyResolver, density, layoutDirection);
                $composer.f0(value$iv$iv$iv$iv);
            }
            G0.I_2 textMeasurer = (G0.I_2) value$iv$iv$iv$iv;
            G0.C_2 spanStyle = style.a;
            long fontSize = spanStyle.b;
            $composer.V(-1224400529);
            String text = taskItem.text;
            // Fitting is redone only if the text, font size, width value, or span fields f or h
            // change. Otherwise the style stored by an earlier pass is reused.
            boolean styleInvalid = ((($composer.g(text) | $composer.f(fontSize)) | $composer.e(changed)) | $composer.g(spanStyle.f)) | $composer.f(spanStyle.h);
            Object value$iv$iv$iv$iv2 = $composer.L();
            if (styleInvalid || value$iv$iv$iv$iv2 == composeKey) {
                // With no positive width, or a font size equal to S0.m_2.c, the body style is
                // stored unchanged.
                if (changed > 0 && !S0.m_2.a(fontSize, S0.m_2.c)) {
                    // Shrink the font size step by step until the text fits, down to 60% of the original size.
                    float minTextSizeSp = S0.m_2.c(fontSize) * 0.6F;
                    // For example, a 20 sp size gives a 12 sp floor. Each pass tries the current
                    // size and, on failure, subtracts AutoSizeText.stepSize.
                    float textSizeSp = S0.m_2.c(fontSize);
                    while (true) {
                        // Once the size reaches or drops below the floor, the floor size is used
                        // even though it was not measured.
                        if (!(textSizeSp > minTextSizeSp)) {
                            style = G0.K_2.a(style, 0L, K5.d_2.x(4294967296L, minTextSizeSp), null, null, null, 0, 0L, null, 16777213);
                            break;
                        }
                        G0.K_2 candidateStyle = G0.K_2.a(style, 0L, K5.d_2.x(4294967296L, textSizeSp), null, null, null, 0, 0L, null, 16777213);
                        // Built from the width value; the same constraints go into the cache key
                        // and bound the final layout size.
                        long constraints = T1.K_2.g(changed, 0, 13);
                        S0.k_2 measurerLayoutDirection = textMeasurer.c;
                        G0.f annotatedText = new G0.f(6, text, null);
                        T4.x_2 emptyList = T4.x_2.i_2;
                        S0.b_2 measurerDensity = textMeasurer.b;
                        L0.h_2 measurerFontFamilyResolver = textMeasurer.a;
                        G0.F_2 layoutInput = new G0.F_2(annotatedText, candidateStyle, emptyList, 2, true, 1, measurerDensity, measurerLayoutDirection, measurerFontFamilyResolver, constraints);
                        i3.i cache = textMeasurer.d;
                        G0.G_2 cachedResult;
                        if (cache != null) {
                            G0.i cacheKey = new G0.i(layoutInput);
                            cachedResult = (G0.G_2) ((J5.c_2) cache.i_2).b(cacheKey);
                            // A cached layout is reused only if it exists and its paragraph's
                            // a.b() is false.
                            if (cachedResult == null || cachedResult.b.a.b()) {
                                cachedResult = null;
                            }
                        } else {
                            cachedResult = null;
                        }
                        G0.G_2 layoutResult;
                        if (cachedResult != null) {
                            G0.o_2 cachedParagraph = cachedResult.b;
                            // The paragraph's d and e are rounded up and combined with the
                            // constraints by T1.K_2.p.
                            long layoutSize = T1.K_2.p(constraints,
                                    s3.a_2.a((int) (float) Math.ceil(cachedParagraph.d), (int) (float) Math.ceil(cachedParagraph.e)));
                            layoutResult = new G0.G_2(layoutInput, cachedParagraph, layoutSize);
                        } else {
                            G0.K_2 resolvedStyle = s3.a_2.o(candidateStyle, measurerLayoutDirection);
                            G0.q_2 intrinsics = new G0.q_2(annotatedText, resolvedStyle, emptyList, measurerDensity, measurerFontFamilyResolver);
                            int minWidth = S0.a_2.j(constraints);
                            int maxWidth;
                            if (S0.a_2.d(constraints)) {
                                maxWidth = S0.a_2.h(constraints);
                            } else {
                                maxWidth = Integer.MAX_VALUE;
                            }
                            // When the two bounds differ, the intrinsic c() is rounded up and
                            // passed to T1.G_2.m with them.
                            if (minWidth != maxWidth) {
                                maxWidth = T1.G_2.m((int) (float) Math.ceil(intrinsics.c()), minWidth, maxWidth);
                            }
                            int maxHeight = S0.a_2.g(constraints);
                            // min is always 0. A bounded width is capped at 262142, so 500 stays
                            // 500 while 300000 becomes 262142.
                            int min = Math.min(0, 262142);
                            int width;
                            if (maxWidth == Integer.MAX_VALUE) {
                                width = Integer.MAX_VALUE;
                            } else {
                                width = Math.min(maxWidth, 262142);
                            }
                            int heightLimit = T1.K_2.l(width == Integer.MAX_VALUE ? min : width);
                            int height = maxHeight == Integer.MAX_VALUE ? Integer.MAX_VALUE : Math.min(heightLimit, maxHeight);
                            long paragraphConstraints = T1.K_2.f(min, width, Math.min(heightLimit, 0), height);
                            G0.o_2 paragraph = new G0.o_2(intrinsics, paragraphConstraints, 2, false);
                            long layoutSize = T1.K_2.p(constraints,
                                    s3.a_2.a((int) (float) Math.ceil(paragraph.d), (int) (float) Math.ceil(paragraph.e)));
                            layoutResult = new G0.G_2(layoutInput, paragraph, layoutSize);
                            // The result is stored under a key built from the same input, so a
                            // later pass with identical input skips measuring.
                            if (cache != null) {
                                G0.i cacheKey = new G0.i(layoutInput);
                                ((J5.c_2) cache.i_2).e(cacheKey, layoutResult);
                            }
                        }
                        // The first candidate whose layout reports d() false is kept and ends the
                        // loop.
                        if (!layoutResult.d()) {
                            style = candidateStyle;
                            break;
                        }
                        textSizeSp -= S0.m_2.c(AutoSizeText.stepSize);
                    }
                }
                // The stored style is what later passes reuse while none of the checked values
                // change.
                $composer.f0(style);
                value$iv$iv$iv$iv2 = style;
            }
            G0.K_2 fittedStyle = (G0.K_2) value$iv$iv$iv$iv2;
            $composer.q(false);
            $composer.q(false);
            int alignmentIndex = this.$alignmentIndex;
            // Index 5 selects Y.b_2.l, 6 selects Y.b_2.n, and any other value selects Y.b_2.m.
            Y.g_2 alignment = alignmentIndex != 5 ? alignmentIndex != 6 ? Y.b_2.m : Y.b_2.n : Y.b_2.l;
            Y.o_2 modifier = androidx.compose.foundation.layout.a_2.a.a(alignment);
            $composer.V(-1224400529);
            boolean drawInvalid = ($composer.g(this.$measurePolicy) | $composer.f(this.$size)) | $composer.d(this.$startOffset);
            Object value$iv$iv$iv$iv3 = $composer.L();
            if (drawInvalid || value$iv$iv$iv$iv3 == composeKey) {
                SegmentedBarDrawer drawer = new SegmentedBarDrawer(this.$size, this.$startOffset, this.$shape, this.$measurePolicy);
                $composer.f0(drawer);
                value$iv$iv$iv$iv3 = drawer;
            }
            g5.c_2 drawBlock = (g5.c_2) value$iv$iv$iv$iv3;
            $composer.q(false);
            Y.o_2 drawModifier = androidx.compose.ui.draw.a_2.c(modifier, drawBlock);
            R0.g_2 textAlign = new R0.g_2(alignmentIndex);
            $composer.V(5004770);
            Object value$iv$iv$iv$iv4 = $composer.L();
            // This slot has no change check, so the callback is created on the first pass and the
            // same instance is reused afterwards.
            if (value$iv$iv$iv$iv4 == composeKey) {
                value$iv$iv$iv$iv4 = new StateUpdater(this.$shape, 12);
                $composer.f0(value$iv$iv$iv$iv4);
            }
            g5.c_2 onTextLayout = (g5.c_2) value$iv$iv$iv$iv4;
            $composer.q(false);
            // Renders with the fitted style, the drawing modifier, the spacing, the alignment and
            // the stored callback.
            app.chat.ui.Texts.StyledText(taskItem.text, drawModifier, fittedStyle, 0L, this.$spacing, textAlign, 2, 2, onTextLayout, $composer, 114819072, 8);
        } else {
            // Flags showed nothing changed, so Q() skips emitting this content.
            $composer.Q();
        }
        return S4.p_2.a;
    }
}
