/*
 * Renders a markdown string as a Compose layout. renderMarkdown splits the text into lines and
 * feeds them to a parser built from lazyParserConfig, reusing the stored tree unless the
 * markdown's dirty field says otherwise. It then lays out the top-level blocks in a column through
 * renderChildren, which walks each node's child chain and hands every child to renderNode.
 * renderNode picks a presentation by node type and recurses back into renderChildren for nested
 * blocks. Inline children are flattened into one annotated string by appendAnnotatedChildren and
 * shown by renderInlineNodes, while single strings go through renderTextLine and applyCodeStyle.
 * Every composable method builds a dirty bitmask from changed, may skip its body, and stores a
 * lambda with its arguments on the object returned by composer.u().
 */
package app.markdown;

import H.d0_2;

import M.W0_2;
import M.m0_2;
import M.r0_2;

import androidx.health.platform.client.proto.Y_2;

import canvas.Q_2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import app.layout.compose.a0_2;
import app.layout.compose.b0_2;
import app.layout.compose.c0_2;

import app.drawer.ConstantProvider;

import app.theme.AppTheme;
import app.theme.ChatColors;
import app.theme.ChatTextStyles;

public abstract class MarkdownRenderer {
    /**
     * Parser configuration created once in the static initializer from a ConstantProvider with
     * argument 5. renderMarkdown reads it through getValue on every reparse and passes its lists,
     * marker set, two counts and inline factory into a new W5.g_2, so every parser receives the
     * same list and set instances.
     */
    public static final S4.m_2 lazyParserConfig;

    static {
        lazyParserConfig = T1.i.i(new ConstantProvider(5));
    }

    /**
     * Draws content inside a tinted, full-width column, optionally preceded by a small label built
     * from language. content, language and onBackground each get a two-bit field in dirty: 2/4,
     * 16/32 and 128/256. A field is computed only when changed leaves it empty. renderNode fills
     * language's field with 0x30 when it passes null, so that check is not made.
     */
    public static final void renderLabeledBlock(String content, String language, long onBackground, M.p_2 composer, int changed) {
        composer.X(-388928868);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(language) ? 32 : 16;
        }
        // onBackground's 128/256 bits take part in this skip test only and are not kept in dirty.
        // The body is skipped when the masked value is 146 = 2 + 16 + 128, meaning every parameter
        // took its lower value, and composer.C() also returns true.
        if ((((changed & 0x180) == 0 ? dirty | (composer.f(onBackground) ? 256 : 128) : dirty) & 0x93) == 146 && composer.C()) {
            composer.Q();
        } else {
            Y.l_2 base = Y.l_2.a;
            // The box is full width, clipped to C.e_2.a(8) and filled with onBackground at factor
            // 0.09, with arguments 12 and 10 on the outermost call. The same onBackground also
            // drives the label (factor 0.65) and is captured by the content lambda.
            Y.o_2 boxModifier = androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.a_2.a(T1.H_2.l(androidx.compose.foundation.layout.c_2.b(base,
                    1.0F), C.e_2.a(8)), f0.w_2.b(onBackground, 0.09F), f0.r_2.a), 12, 10);
            x.t_2 columnPolicy = x.r_2.a(x.i.c, Y.b_2.u, composer, 0);
            int keyHash = composer.P;
            m0_2 locals = composer.n();
            Y.o_2 materialized = Y.a_2.c(composer, boxModifier);
            x0.i constructor = x0.j.b;
            // The node is built in a fixed sequence: composer.Z(), then composer.m(constructor) or
            // composer.i0() depending on composer.O, then policy, locals, key hash and modifier
            // written in that order. The same sequence is used for every column and row in this
            // class, and the final composer.q(true) of the branch closes it.
            composer.Z();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.i0();
            }
            M.d_2.U(composer, x0.j.f, columnPolicy);
            M.d_2.U(composer, x0.j.e, locals);
            x0.h_2 setKeyHash = x0.j.g;
            // The key hash is written when composer.O is set, or when h5.i.a does not match the
            // value from composer.L() with keyHash.
            if (composer.O || !h5.i.a(composer.L(), keyHash)) {
                Y_2.v(keyHash, composer, keyHash, setKeyHash);
            }
            M.d_2.U(composer, x0.j.d, materialized);
            // A blank or missing language gets no label
            String label;
            if (language == null || (label = p5.j.D0(language).toString()) == null || p5.j.i0(label)) {
                label = null;
            }
            // This V/q(false) pair wraps the label section whether or not a label exists, so the
            // surrounding group calls are the same in both cases.
            composer.V(1367819119);
            if (label != null) {
                composer.V(-314287573);
                W0_2 textStylesLocal = AppTheme.localTextStyles;
                ChatTextStyles styles = (ChatTextStyles) composer.l(textStylesLocal);
                composer.q(false);
                G0.K_2 titleStyle = styles.title;
                composer.V(-314287573);
                ChatTextStyles bodyStyles = (ChatTextStyles) composer.l(textStylesLocal);
                composer.q(false);
                // The label size takes the value S0.m_2.c reads from the body font size,
                // multiplies it by 0.72, and recombines it with that size's bits under
                // 0xff00000000L. A value of 16 becomes 11.52.
                long fontSize = bodyStyles.body.a.b;
                K5.d_2.f(fontSize);
                // Only the font size is replaced in the copy of the title style. The label color
                // is onBackground at factor 0.65, and a spacer built with argument 5 separates the
                // label from the content.
                renderTextLine(label, G0.K_2.a(titleStyle, 0L, K5.d_2.x(0xff00000000L & fontSize, S0.m_2.c(fontSize) * 0.72F), null, null, null, 0, 0L, null,
                        16777213), f0.w_2.b(onBackground, 0.65F), null, composer, 0, 8);
                x.b_2.b(composer, androidx.compose.foundation.layout.c_2.d(base, 5));
            }
            composer.q(false);
            d0_2.c(null, U.f.b(-804347915, new LabelLambda(content, onBackground), composer), composer, 48);
            composer.q(true);
        }
        // composer.u() may return null. When it does not, its d field receives a LabeledTextLambda
        // holding the original arguments and the caller's changed value, not the computed dirty.
        r0_2 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new LabeledTextLambda(content, language, onBackground, changed);
        }
    }

    /**
     * Flattens node's inline children into an annotated string and shows it with baseStyle. The
     * fields in dirty are node 2/4, baseStyle 16/32, onBackground 128/256 and modifier 1024/2048.
     * The skip test masks with 0x493 and compares the result with 1170 = 2 + 16 + 128 + 1024.
     */
    public static final void renderInlineNodes(Z5.t_2 node, G0.K_2 baseStyle, long onBackground, Y.o_2 modifier, M.p_2 composer, int changed, int changed1) {
        composer.X(1468283631);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(node) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(baseStyle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(onBackground) ? 256 : 128;
        }
        int modifierDefault = changed1 & 8;
        if (modifierDefault != 0) {
            // Bit 8 of changed1 marks modifier as omitted. Its whole field is then set to 0xc00
            // without checking it, and Y.l_2.a is used in its place below.
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.g(modifier) ? 2048 : 1024;
        }
        Y.o_2 usedModifier;
        if ((dirty & 0x493) == 1170 && composer.C()) {
            composer.Q();
            usedModifier = modifier;
        } else {
            Y.o_2 resolvedModifier = modifierDefault != 0 ? Y.l_2.a : modifier;
            composer.V(-1633490746);
            // The annotated text is rebuilt only when the node or the color changes
            boolean invalid = (dirty & 0x380) == 256 | composer.g(node);
            Object cached = composer.L();
            // The string is rebuilt when either flag is set or the slot still holds M.l_2.a, and
            // the result is written back with composer.f0. Otherwise the annotated string stored
            // by an earlier call is reused.
            if (invalid || cached == M.l_2.a) {
                G0.c_2 builder = new G0.c_2();
                appendAnnotatedChildren(builder, node, onBackground);
                cached = builder.e();
                composer.f0(cached);
            }
            G0.f annotatedString = (G0.f) cached;
            composer.q(false);
            usedModifier = resolvedModifier;
            d0_2.c(null, U.f.b(-1602636628, new TitleLambda(annotatedString, usedModifier, baseStyle, onBackground), composer), composer, 48);
        }
        r0_2 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ContentLambda(node, baseStyle, onBackground, usedModifier, changed, changed1, 0);
        }
    }

    /**
     * Shows a single string through J.G_2.a, using the style returned by applyCodeStyle. The dirty
     * fields match renderInlineNodes: text 2/4, style 16/32, onBackground 128/256, modifier
     * 1024/2048. Bit 8 of changed1 substitutes Y.l_2.a for modifier when the body runs.
     */
    public static final void renderTextLine(String text, G0.K_2 style, long onBackground, Y.o_2 modifier, M.p_2 composer, int changed, int changed1) {
        composer.X(-451013661);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(style) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(onBackground) ? 256 : 128;
        }
        int modifierDefault = changed1 & 8;
        Y.o_2 usedModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            usedModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            usedModifier = modifier;
            dirty |= composer.g(modifier) ? 2048 : 1024;
        } else {
            usedModifier = modifier;
        }
        if ((dirty & 0x493) == 1170 && composer.C()) {
            composer.Q();
        } else {
            usedModifier = modifierDefault != 0 ? Y.l_2.a : usedModifier;
            // The flags passed on keep text's field (dirty & 0xe) and move modifier's field down
            // to the second slot: 0xc00 >> 6 = 0x30 and 2048 >> 6 = 32. The style and color bits
            // are not forwarded.
            J.G_2.a(text, usedModifier, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, applyCodeStyle(style, onBackground, composer), composer,
                    dirty & 0xe | dirty >> 6 & 0x70, 0, 65532);
        }
        r0_2 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ContentLambda(text, style, onBackground, usedModifier, changed, changed1, 1);
        }
    }

    /**
     * Lays out a list as a column with spacing 6. Each Z5.s_2 child becomes a row with a marker
     * cell built with argument 28, then a weighted column with spacing 5 holding the item's
     * children. Any other child type produces no output and leaves the counter unchanged. Only the
     * Z5.v_2 subtype is numbered; the other list type gets bullets.
     */
    public static final void renderListBlock(Z5.r_2 listBlock, long onBackground, M.p_2 composer, int changed) {
        composer.X(1523623656);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.i(listBlock) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(onBackground) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.C()) {
            composer.Q();
        } else {
            x.f spacing = x.i.g(6);
            Y.l_2 base = Y.l_2.a;
            Y.e_2 start = Y.b_2.u;
            x.t_2 columnPolicy = x.r_2.a(spacing, start, composer, 6);
            int keyHash = composer.P;
            m0_2 locals = composer.n();
            Y.o_2 materialized = Y.a_2.c(composer, base);
            x0.i constructor = x0.j.b;
            composer.Z();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.i0();
            }
            M.d_2.U(composer, x0.j.f, columnPolicy);
            M.d_2.U(composer, x0.j.e, locals);
            x0.h_2 setKeyHash = x0.j.g;
            if (composer.O || !h5.i.a(composer.L(), keyHash)) {
                Y_2.v(keyHash, composer, keyHash, setKeyHash);
            }
            M.d_2.U(composer, x0.j.d, materialized);
            Z5.t_2 child = listBlock.b;
            boolean ordered = listBlock instanceof Z5.v_2;
            Z5.v_2 orderedList;
            if (ordered) {
                orderedList = (Z5.v_2) listBlock;
            } else {
                orderedList = null;
            }
            // Ordered lists count from their start number, defaulting to 1
            Integer startNumber;
            int orderedIndex;
            if (orderedList != null && (startNumber = orderedList.h) != null) {
                orderedIndex = startNumber;
            } else {
                orderedIndex = 1;
            }
            composer.V(635621318);
            for (; child != null; child = child.e) {
                composer.V(635622364);
                if (child instanceof Z5.s_2) {
                    Y.o_2 rowModifier = androidx.compose.foundation.layout.c_2.b(base, 1.0F);
                    b0_2 rowPolicy = a0_2.b(x.i.a, Y.b_2.r, composer, 0);
                    int rowKeyHash = composer.P;
                    m0_2 rowLocals = composer.n();
                    Y.o_2 rowMaterialized = Y.a_2.c(composer, rowModifier);
                    x0.i rowConstructor = x0.j.b;
                    composer.Z();
                    if (composer.O) {
                        composer.m(rowConstructor);
                    } else {
                        composer.i0();
                    }
                    x0.h_2 setPolicy = x0.j.f;
                    M.d_2.U(composer, setPolicy, rowPolicy);
                    x0.h_2 setLocals = x0.j.e;
                    M.d_2.U(composer, setLocals, rowLocals);
                    x0.h_2 setRowKeyHash = x0.j.g;
                    if (composer.O || !h5.i.a(composer.L(), rowKeyHash)) {
                        Y_2.v(rowKeyHash, composer, rowKeyHash, setRowKeyHash);
                    }
                    x0.h_2 setModifier = x0.j.d;
                    M.d_2.U(composer, setModifier, rowMaterialized);
                    String marker;
                    int nextIndex;
                    // The counter advances only after an item is drawn. With a start number of 3,
                    // items read "3.", "4.", "5.". Bullet items keep nextIndex equal to
                    // orderedIndex.
                    if (ordered) {
                        nextIndex = orderedIndex + 1;
                        marker = orderedIndex + ".";
                    } else {
                        marker = "\u2022";
                        nextIndex = orderedIndex;
                    }
                    composer.V(-314287573);
                    ChatTextStyles styles = (ChatTextStyles) composer.l(AppTheme.localTextStyles);
                    composer.q(false);
                    // dirty << 3 & 0x380 moves onBackground's field from 16/32 into
                    // renderTextLine's third slot at 128/256. The added 0xc00 fills the modifier
                    // field, so renderTextLine does not examine the modifier.
                    renderTextLine(marker, styles.title, onBackground, androidx.compose.foundation.layout.c_2.m(base, 28), composer, dirty << 3 & 0x380 | 0xc00, 0);
                    Y.o_2 contentModifier = c0_2.b(base, 1.0F);
                    x.t_2 contentPolicy = x.r_2.a(x.i.g(5), start, composer, 6);
                    int contentKeyHash = composer.P;
                    m0_2 contentLocals = composer.n();
                    Y.o_2 contentMaterialized = Y.a_2.c(composer, contentModifier);
                    composer.Z();
                    if (composer.O) {
                        // The inner column reuses rowConstructor and the setPolicy, setLocals,
                        // setRowKeyHash and setModifier references taken for the row, since they
                        // are the same x0.j fields.
                        composer.m(rowConstructor);
                    } else {
                        composer.i0();
                    }
                    M.d_2.U(composer, setPolicy, contentPolicy);
                    M.d_2.U(composer, setLocals, contentLocals);
                    if (composer.O || !h5.i.a(composer.L(), contentKeyHash)) {
                        Y_2.v(contentKeyHash, composer, contentKeyHash, setRowKeyHash);
                    }
                    M.d_2.U(composer, setModifier, contentMaterialized);
                    // Item content goes back through renderChildren and renderNode, so any block
                    // inside an item, including another list, is drawn recursively with the same
                    // onBackground.
                    renderChildren(child, onBackground, composer, dirty & 0x70);
                    // The two q(true) calls close the content column and then the item row, in the
                    // reverse order of opening.
                    composer.q(true);
                    composer.q(true);
                    orderedIndex = nextIndex;
                }
                composer.q(false);
            }
            composer.q(false);
            composer.q(true);
        }
        r0_2 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ImageLambda(listBlock, onBackground, changed, 1);
        }
    }

    /**
     * Draws a table as a full-width column clipped to C.e_2.a(8), filled with onBackground at
     * factor 0.06, and wrapped with a modifier from T1.v_2. Rows come from a two-level walk: the
     * table's children, then each of those children's own children. Only U5.d_2 nodes become rows,
     * and only U5.c_2 nodes inside them become cells. Any other node at either level is walked
     * past with just its V/q(false) pair.
     */
    public static final void renderTableBlock(U5.a_2 tableBlock, long onBackground, M.p_2 composer, int changed) {
        composer.X(-1553211812);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.i(tableBlock) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(onBackground) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.C()) {
            composer.Q();
        } else {
            Y.l_2 base = Y.l_2.a;
            Y.o_2 clipped = T1.H_2.l(androidx.compose.foundation.layout.c_2.b(base, 1.0F), C.e_2.a(8));
            long tableBackground = f0.w_2.b(onBackground, 0.06F);
            T2.a_2 rectangle = f0.r_2.a;
            Y.o_2 tableModifier = androidx.compose.foundation.layout.b_2.e(0.0F, 4, 1,
                    T1.v_2.r(androidx.compose.foundation.a_2.a(clipped, tableBackground, rectangle), T1.v_2.v(composer)));
            x.t_2 columnPolicy = x.r_2.a(x.i.c, Y.b_2.u, composer, 0);
            int keyHash = composer.P;
            m0_2 locals = composer.n();
            Y.o_2 materialized = Y.a_2.c(composer, tableModifier);
            x0.i constructor = x0.j.b;
            composer.Z();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.i0();
            }
            M.d_2.U(composer, x0.j.f, columnPolicy);
            M.d_2.U(composer, x0.j.e, locals);
            x0.h_2 setKeyHash = x0.j.g;
            if (composer.O || !h5.i.a(composer.L(), keyHash)) {
                Y_2.v(keyHash, composer, keyHash, setKeyHash);
            }
            M.d_2.U(composer, x0.j.d, materialized);
            Z5.t_2 section = tableBlock.b;
            composer.V(222866857);
            // The first row is the header and gets a tinted background
            int rowIndex = 0;
            for (; section != null; section = section.e) {
                Z5.t_2 row = section.b;
                composer.V(222869261);
                for (; row != null; row = row.e) {
                    composer.V(222870394);
                    if (row instanceof U5.d_2) {
                        // rowIndex is shared by all sections and never reset, so only the very
                        // first U5.d_2 row of the whole table gets the 0.08 tint and the title
                        // style. Every later row, including the first row of a later section, gets
                        // f0.w_2.g and the body style.
                        Y.o_2 rowModifier = androidx.compose.foundation.a_2.a(base, rowIndex == 0 ? f0.w_2.b(onBackground, 0.08F) : f0.w_2.g, rectangle);
                        b0_2 rowPolicy = a0_2.b(x.i.a, Y.b_2.r, composer, 0);
                        int rowKeyHash = composer.P;
                        m0_2 rowLocals = composer.n();
                        Y.o_2 rowMaterialized = Y.a_2.c(composer, rowModifier);
                        x0.i rowConstructor = x0.j.b;
                        composer.Z();
                        if (composer.O) {
                            composer.m(rowConstructor);
                        } else {
                            composer.i0();
                        }
                        M.d_2.U(composer, x0.j.f, rowPolicy);
                        M.d_2.U(composer, x0.j.e, rowLocals);
                        x0.h_2 setRowKeyHash = x0.j.g;
                        if (composer.O || !h5.i.a(composer.L(), rowKeyHash)) {
                            Y_2.v(rowKeyHash, composer, rowKeyHash, setRowKeyHash);
                        }
                        M.d_2.U(composer, x0.j.d, rowMaterialized);
                        Z5.t_2 cell = ((U5.d_2) row).b;
                        composer.V(-70610582);
                        for (; cell != null; cell = cell.e) {
                            composer.V(-70609072);
                            if (cell instanceof U5.c_2) {
                                G0.K_2 cellStyle;
                                // Each style branch has its own V key, so switching between header
                                // and body cells gives distinct groups.
                                if (rowIndex == 0) {
                                    composer.V(2106249870);
                                    composer.V(-314287573);
                                    ChatTextStyles styles = (ChatTextStyles) composer.l(AppTheme.localTextStyles);
                                    composer.q(false);
                                    cellStyle = styles.title;
                                    composer.q(false);
                                } else {
                                    composer.V(2106367794);
                                    composer.V(-314287573);
                                    ChatTextStyles styles = (ChatTextStyles) composer.l(AppTheme.localTextStyles);
                                    composer.q(false);
                                    cellStyle = styles.body;
                                    composer.q(false);
                                }
                                // Each cell is a separate renderInlineNodes call with its own
                                // stored annotated string. The flags shift onBackground's field
                                // into the third slot and fill the modifier field with 0xc00. The
                                // cell modifier is built from the arguments 120, 220, 10 and 7.
                                renderInlineNodes(cell, cellStyle, onBackground,
                                        androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.n(120,
                                        220), 10, 7), composer, dirty << 3 & 0x380 | 0xc00, 0);
                            }
                            composer.q(false);
                        }
                        composer.q(false);
                        composer.q(true);
                        rowIndex++;
                    }
                    composer.q(false);
                }
                composer.q(false);
            }
            composer.q(false);
            composer.q(true);
        }
        r0_2 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ImageLambda(tableBlock, onBackground, changed, 0);
        }
    }

    /**
     * Entry point. Parses markdown into a tree and draws its top-level blocks in a column with
     * spacing 8, stretched from modifier. Here dirty always ORs both parameter checks onto
     * changed, and modifier has no field of its own.
     */
    public static final void renderMarkdown(String markdown, long onBackground, Y.o_2 modifier, M.p_2 composer, int changed) {
        composer.X(-1539839668);
        int dirty = changed | (composer.g(markdown) ? 4 : 2) | (composer.f(onBackground) ? 32 : 16);
        if ((dirty & 0x93) == 146 && composer.C()) {
            composer.Q();
        } else {
            composer.V(5004770);
            // markdownChanged is 1 only when the three markdown bits equal exactly 4. For example,
            // changed with 0 there plus a true composer.g(markdown) gives 4, but changed already
            // holding 2 gives 6.
            int markdownChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object cached = composer.L();
            if (markdownChanged != 0 || cached == M.l_2.a) {
                Object value = lazyParserConfig.getValue();
                a6.b_2 parserConfig = (a6.b_2) value;
                Object blockTypes = W5.g_2.v;
                ArrayList blockFactories = parserConfig.a;
                ArrayList inlineContentFactories = parserConfig.b;
                ArrayList delimiterProcessors = parserConfig.c;
                ArrayList linkProcessors = parserConfig.d;
                HashSet linkMarkers = parserConfig.e;
                int sourceSpans = parserConfig.h;
                int maxOpenBlocks = parserConfig.i;
                D5.a_2 inlineFactory = parserConfig.f;
                W5.g_2 parser = new W5.g_2(blockFactories, inlineFactory, inlineContentFactories, delimiterProcessors, linkProcessors, linkMarkers,
                        sourceSpans, maxOpenBlocks);
                // Feeds the parser line by line; LF, CR and CRLF all end a line
                int lineStart = 0;
                while (true) {
                    int length = markdown.length();
                    // The scan runs from lineStart to the next '\n' or '\r'. lineEnd becomes -1
                    // when neither appears before the end, which sends control to the
                    // final-segment and completion branch below.
                    int lineEnd = lineStart;
                    while (true) {
                        if (lineEnd >= length) {
                            lineEnd = -1;
                            break;
                        }
                        char ch = markdown.charAt(lineEnd);
                        if (ch == '\n' || ch == '\r') {
                            break;
                        }
                        lineEnd++;
                    }
                    if (lineEnd == -1) {
                        // The tail after the last break is fed only when it is non-empty. Empty
                        // markdown feeds nothing, and "a\n" feeds only "a" because lineStart then
                        // equals the length. lineStart == 0 covers text that has no break at all.
                        if (!markdown.isEmpty() && (lineStart == 0 || lineStart < markdown.length())) {
                            parser.h(markdown.substring(lineStart), lineStart);
                        }
                        // The completion order is fixed. First e is called with t's size. Then an
                        // inline parser is assembled from the parser's l, m, n, o and s and handed
                        // to every element of u through i. Only after that is the tree read from
                        // r.b and stored with composer.f0.
                        parser.e(parser.t.size());
                        HashSet markers = parser.o;
                        ArrayList contentFactories = parser.l;
                        ArrayList delimiters = parser.m;
                        ArrayList links = parser.n;
                        C2.c_2 definitions = parser.s;
                        G0.q_2 inlineContext = new G0.q_2(contentFactories, delimiters, links, markers, definitions);
                        W5.m_2 inlineParser = new W5.m_2(inlineContext);
                        for (c6.a_2 blockParser : (ArrayList<c6.a_2>) parser.u) {
                            blockParser.i(inlineParser);
                        }
                        cached = (Z5.g_2) parser.r.b;
                        Iterator postProcessors = parserConfig.g.iterator();
                        if (postProcessors.hasNext()) {
                            postProcessors.next();
                            throw new ClassCastException();
                        }
                        composer.f0(cached);
                        break;
                    }
                    // Each line is passed together with its start offset in the full markdown
                    // string.
                    parser.h(markdown.substring(lineStart, lineEnd), lineStart);
                    lineStart = lineEnd + 1;
                    // A '\r' directly followed by '\n' is skipped as one break. For "a\r\nb", "a"
                    // is fed at offset 0, '\r' at 1 and '\n' at 2 move lineStart to 3, and "b" is
                    // then fed as the tail at offset 3.
                    if (lineStart < markdown.length() && markdown.charAt(lineEnd) == '\r' && markdown.charAt(lineStart) == '\n') {
                        lineEnd += 2;
                        lineStart = lineEnd;
                    }
                }
            }
            // document is whatever the slot holds: either the tree just parsed or the one stored
            // by an earlier call.
            Z5.t_2 document = (Z5.t_2) cached;
            composer.q(false);
            Y.o_2 columnModifier = androidx.compose.foundation.layout.c_2.b(modifier, 1.0F);
            x.t_2 columnPolicy = x.r_2.a(x.i.g(8), Y.b_2.u, composer, 6);
            int keyHash = composer.P;
            m0_2 locals = composer.n();
            Y.o_2 materialized = Y.a_2.c(composer, columnModifier);
            x0.i constructor = x0.j.b;
            composer.Z();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.i0();
            }
            M.d_2.U(composer, x0.j.f, columnPolicy);
            M.d_2.U(composer, x0.j.e, locals);
            x0.h_2 setKeyHash = x0.j.g;
            if (composer.O || !h5.i.a(composer.L(), keyHash)) {
                Y_2.v(keyHash, composer, keyHash, setKeyHash);
            }
            M.d_2.U(composer, x0.j.d, materialized);
            // Only onBackground's field (dirty & 0x70) is forwarded. The node field stays 0, so
            // renderChildren checks the document itself.
            renderChildren(document, onBackground, composer, dirty & 0x70);
            composer.q(true);
        }
        r0_2 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new TextLambda(markdown, onBackground, modifier, changed);
        }
    }

    /**
     * Dispatches one block node by type, in the order tested. Z5.w_2 and any type not matched
     * later are drawn as inline text in the body style. Z5.i and Z5.o_2 become labeled blocks,
     * Z5.c_2 and Z5.v_2 become lists, and U5.a_2 becomes a table. Z5.b_2 becomes a barred column,
     * Z5.B_2 a thin filled box, and a Z5.l_2 literal a single text line. Z5.a_2 recurses into its
     * children. Each branch opens its own V key and closes it with q(false).
     */
    public static final void renderNode(Z5.t_2 node, long onBackground, M.p_2 composer, int changed) {
        composer.X(2105726663);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.i(node) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(onBackground) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.C()) {
            composer.Q();
        } else if (node instanceof Z5.w_2) {
            composer.V(673730177);
            composer.V(-314287573);
            ChatTextStyles styles = (ChatTextStyles) composer.l(AppTheme.localTextStyles);
            composer.q(false);
            renderInlineNodes(node, styles.body, onBackground, null, composer, dirty << 3 & 0x380, 8);
            composer.q(false);
        } else if (node instanceof Z5.k_2) {
            composer.V(-589116051);
            G0.K_2 headingStyle;
            // A Z5.k_2 node with g equal to 1 uses the headline style, and any other g uses the
            // title style. Both are copied with L0.t_2.q applied before being passed on.
            if (((Z5.k_2) node).g == 1) {
                composer.V(673734833);
                composer.V(-314287573);
                ChatTextStyles styles = (ChatTextStyles) composer.l(AppTheme.localTextStyles);
                composer.q(false);
                headingStyle = styles.headline;
            } else {
                composer.V(673735988);
                composer.V(-314287573);
                ChatTextStyles styles = (ChatTextStyles) composer.l(AppTheme.localTextStyles);
                composer.q(false);
                headingStyle = styles.title;
            }
            composer.q(false);
            renderInlineNodes(node, G0.K_2.a(headingStyle, 0L, 0L, L0.t_2.q, null, null, 0, 0L, null, 16777211), onBackground, null, composer,
                    dirty << 3 & 0x380, 8);
            composer.q(false);
        } else if (node instanceof Z5.i) {
            composer.V(673740336);
            Z5.i codeBlock = (Z5.i) node;
            String code = codeBlock.k;
            // The j value of the Z5.i node is passed as language, so a missing or blank value
            // yields no label. The shift moves onBackground's field where renderLabeledBlock reads
            // it, so 32 becomes 256.
            renderLabeledBlock(code, codeBlock.j, onBackground, composer, dirty << 3 & 0x380);
            composer.q(false);
        } else if (node instanceof Z5.o_2) {
            composer.V(673742699);
            String code = ((Z5.o_2) node).g;
            // Z5.o_2 has no language: null is passed, and 0x30 fills the language field so
            // renderLabeledBlock does not check it.
            renderLabeledBlock(code, null, onBackground, composer, dirty << 3 & 0x380 | 0x30);
            composer.q(false);
        } else if (node instanceof Z5.c_2) {
            composer.V(673744672);
            // onBackground is the second parameter of renderListBlock as well, so its field passes
            // through unshifted under the 0x70 mask.
            renderListBlock((Z5.r_2) node, onBackground, composer, dirty & 0x70);
            composer.q(false);
        } else if (node instanceof Z5.v_2) {
            composer.V(673746336);
            renderListBlock((Z5.r_2) node, onBackground, composer, dirty & 0x70);
            composer.q(false);
        } else if (node instanceof U5.a_2) {
            composer.V(673747969);
            renderTableBlock((U5.a_2) node, onBackground, composer, dirty & 0x70);
            composer.q(false);
        } else {
            boolean quote = node instanceof Z5.b_2;
            T2.a_2 rectangle = f0.r_2.a;
            Y.l_2 base = Y.l_2.a;
            if (quote) {
                composer.V(673750183);
                Y.o_2 rowModifier = androidx.compose.foundation.layout.c_2.b(base, 1.0F);
                b0_2 rowPolicy = a0_2.b(x.i.a, Y.b_2.r, composer, 0);
                int rowKeyHash = composer.P;
                m0_2 rowLocals = composer.n();
                Y.o_2 rowMaterialized = Y.a_2.c(composer, rowModifier);
                x0.i constructor = x0.j.b;
                composer.Z();
                if (composer.O) {
                    composer.m(constructor);
                } else {
                    composer.i0();
                }
                x0.h_2 setPolicy = x0.j.f;
                M.d_2.U(composer, setPolicy, rowPolicy);
                x0.h_2 setLocals = x0.j.e;
                M.d_2.U(composer, setLocals, rowLocals);
                x0.h_2 setKeyHash = x0.j.g;
                if (composer.O || !h5.i.a(composer.L(), rowKeyHash)) {
                    Y_2.v(rowKeyHash, composer, rowKeyHash, setKeyHash);
                }
                x0.h_2 setModifier = x0.j.d;
                M.d_2.U(composer, setModifier, rowMaterialized);
                // Vertical bar on the left of the quote
                x.m_2.a(androidx.compose.foundation.a_2.a(T1.H_2.l(androidx.compose.foundation.layout.c_2.f(24, 0.0F, 2,
                        androidx.compose.foundation.layout.c_2.m(base, 3)), C.e_2.a(2)), f0.w_2.b(onBackground, 0.45F), rectangle), composer, 0);
                // A spacer built with argument 10 follows the bar, then a weighted column with
                // spacing 6 that holds the node's children.
                x.b_2.b(composer, androidx.compose.foundation.layout.c_2.m(base, 10));
                Y.o_2 contentModifier = c0_2.b(base, 1.0F);
                x.t_2 contentPolicy = x.r_2.a(x.i.g(6), Y.b_2.u, composer, 6);
                int contentKeyHash = composer.P;
                m0_2 contentLocals = composer.n();
                Y.o_2 contentMaterialized = Y.a_2.c(composer, contentModifier);
                composer.Z();
                if (composer.O) {
                    composer.m(constructor);
                } else {
                    composer.i0();
                }
                M.d_2.U(composer, setPolicy, contentPolicy);
                M.d_2.U(composer, setLocals, contentLocals);
                if (composer.O || !h5.i.a(composer.L(), contentKeyHash)) {
                    Y_2.v(contentKeyHash, composer, contentKeyHash, setKeyHash);
                }
                M.d_2.U(composer, setModifier, contentMaterialized);
                // The children get onBackground at factor 0.86 and changed 0, so renderChildren
                // checks both parameters itself. A nested Z5.b_2 applies the factor again to the
                // color it already received.
                renderChildren(node, f0.w_2.b(onBackground, 0.86F), composer, 0);
                // These calls close the content column, then the row, then the branch's V group.
                composer.q(true);
                composer.q(true);
                composer.q(false);
            } else if (node instanceof Z5.B_2) {
                composer.V(673769131);
                // A single childless box across the full width, built with c_2.d(…, 1) and filled
                // with onBackground at factor 0.22.
                x.m_2.a(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.b(base,
                        1.0F), 1), f0.w_2.b(onBackground, 0.22F), rectangle), composer, 0);
                composer.q(false);
            } else if (node instanceof Z5.l_2) {
                composer.V(673775088);
                String literal = ((Z5.l_2) node).g;
                composer.V(-314287573);
                ChatTextStyles styles = (ChatTextStyles) composer.l(AppTheme.localTextStyles);
                composer.q(false);
                renderTextLine(literal, styles.body, onBackground, null, composer, dirty << 3 & 0x380, 8);
                composer.q(false);
            } else if (node instanceof Z5.a_2) {
                composer.V(673778050);
                renderChildren(node, onBackground, composer, dirty & 0x70);
                composer.q(false);
            } else {
                composer.V(673779489);
                composer.V(-314287573);
                ChatTextStyles styles = (ChatTextStyles) composer.l(AppTheme.localTextStyles);
                composer.q(false);
                // The fallback forwards node's own field (dirty & 0xe) as well as the shifted
                // onBackground field, while the Z5.w_2 branch forwards only the latter.
                renderInlineNodes(node, styles.body, onBackground, null, composer, dirty & 0xe | dirty << 3 & 0x380, 8);
                composer.q(false);
            }
        }
        r0_2 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new RowLambda(node, onBackground, changed, 1);
        }
    }

    /**
     * Visits node's children in order through the b (first child) and e (next sibling) links and
     * passes each to renderNode with only onBackground's field. A node without children draws
     * nothing. Because this method and renderNode call each other, the depth of the tree sets the
     * call depth.
     */
    public static final void renderChildren(Z5.t_2 node, long onBackground, M.p_2 composer, int changed) {
        composer.X(-135003827);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(node) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(onBackground) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.C()) {
            composer.Q();
        } else {
            for (Z5.t_2 child = node.b; child != null; child = child.e) {
                renderNode(child, onBackground, composer, dirty & 0x70);
            }
        }
        r0_2 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new RowLambda(node, onBackground, changed, 0);
        }
    }

    /**
     * Appends node's children to builder. Each styled child opens a range with builder.d and
     * closes it with builder.c in a finally block, so the index is always closed even when a
     * nested call throws. Leaf types append their g literal directly, while container types
     * recurse. Any type not listed recurses without a style, so its text is kept but not
     * decorated.
     */
    public static final void appendAnnotatedChildren(G0.c_2 builder, Z5.t_2 node, long onBackground) {
        for (Z5.t_2 child = node.b; child != null; child = child.e) {
            boolean plainText = child instanceof Z5.A_2;
            StringBuilder text = builder.i;
            if (plainText) {
                String literal = ((Z5.A_2) child).g;
                text.append(literal);
            } else if (child instanceof Z5.d_2) {
                // A Z5.d_2 literal is wrapped in a C_2 that holds L0.i.k and onBackground at
                // factor 0.1.
                int index = builder.d(new G0.C_2(0L, 0L, null, null, null, L0.i.k, null, 0L, null, null, null,
                        f0.w_2.b(onBackground, 0.1F), null, null, 63455));
                try {
                    String literal = ((Z5.d_2) child).g;
                    text.append(literal);
                } finally {
                    builder.c(index);
                }
            } else if (child instanceof Z5.h_2) {
                // Z5.h_2, Z5.z_2 and S5.a_2 each push one C_2, holding L0.p_2(1), L0.t_2.q and
                // R0.h_2.d respectively, and then recurse. Nested ones stack, so text inside both
                // a Z5.z_2 and a Z5.h_2 lies within both ranges.
                int index = builder.d(new G0.C_2(0L, 0L, null, new L0.p_2(1), null, null, null, 0L, null, null, null, 0L, null,
                        null, 65527));
                try {
                    appendAnnotatedChildren(builder, child, onBackground);
                } finally {
                    builder.c(index);
                }
            } else if (child instanceof Z5.z_2) {
                int index = builder.d(new G0.C_2(0L, 0L, L0.t_2.q, null, null, null, null, 0L, null, null, null, 0L, null, null,
                        65531));
                try {
                    appendAnnotatedChildren(builder, child, onBackground);
                } finally {
                    builder.c(index);
                }
            } else if (child instanceof S5.a_2) {
                int index = builder.d(new G0.C_2(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, R0.h_2.d, null,
                        61439));
                try {
                    appendAnnotatedChildren(builder, child, onBackground);
                } finally {
                    builder.c(index);
                }
            } else if (child instanceof Z5.p_2) {
                R0.h_2 underline = R0.h_2.c;
                L0.t_2 linkWeight = L0.t_2.o;
                // The link C_2 holds onBackground, L0.t_2.o and R0.h_2.c. It is used either as a
                // plain style range or inside a G0.k_2 annotation that carries the destination.
                G0.C_2 linkStyle = new G0.C_2(onBackground, 0L, linkWeight, null, null, null, null, 0L, null, null, null, 0L, underline, null, 61434);
                String destination = ((Z5.p_2) child).g;
                // Only web and mail destinations become clickable; others are just styled
                if (!p5.q_2.U(destination, "https://", true) && !p5.q_2.U(destination, "http://", true) && !p5.q_2.U(destination, "mailto:", true)) {
                    int index = builder.d(linkStyle);
                    try {
                        appendAnnotatedChildren(builder, child, onBackground);
                    } finally {
                        builder.c(index);
                    }
                } else {
                    G0.k_2 urlLink = new G0.k_2(destination, new G0.H_2(linkStyle, null, null, null));
                    // In the clickable case, a G0.b_2 range starts at the current text length, is
                    // pushed onto builder.m, and is also recorded in builder.l. Its stack
                    // position, m.size() - 1, is what builder.c closes after the children are
                    // appended. With 10 characters already written, the range starts at 10.
                    G0.b_2 range = new G0.b_2(urlLink, text.length(), 0, 12);
                    ArrayList styleStack = builder.m;
                    styleStack.add(range);
                    builder.l.add(range);
                    int index = styleStack.size() - 1;
                    try {
                        appendAnnotatedChildren(builder, child, onBackground);
                    } finally {
                        builder.c(index);
                    }
                }
            } else if (child instanceof Z5.n_2) {
                // A Z5.n_2 node's content is placed between square brackets. text.append returns
                // the same StringBuilder, so "]" lands after everything the recursive call wrote.
                StringBuilder bracketed = text.append("[");
                appendAnnotatedChildren(builder, child, onBackground);
                bracketed.append("]");
            } else if (child instanceof Z5.x_2) {
                // A Z5.x_2 node becomes one space and a Z5.j node becomes a newline. A Z5.m_2 node
                // appends its g literal the same way plain text does.
                text.append(' ');
            } else if (child instanceof Z5.j) {
                text.append('\n');
            } else if (child instanceof Z5.m_2) {
                String literal = ((Z5.m_2) child).g;
                text.append(literal);
            } else {
                appendAnnotatedChildren(builder, child, onBackground);
            }
        }
    }

    /**
     * Returns a copy of style with onBackground as the color and a canvas.Q_2 built from 2.0, the
     * background value from ChatColors, and T1.h_2.o(0, 1). renderTextLine applies it to every
     * string it draws, including list markers and block labels. The theme read has its own
     * V/q(false) pair nested inside the method's outer pair.
     */
    public static final G0.K_2 applyCodeStyle(G0.K_2 style, long onBackground, M.p_2 composer) {
        composer.V(-3432325);
        Object defaultShadow = Q_2.d;
        composer.V(2143234154);
        ChatColors chatColors = (ChatColors) composer.l(AppTheme.localColors);
        composer.q(false);
        long shadowColor = chatColors.background;
        long shadowOffset = T1.h_2.o(0.0F, 1.0F);
        G0.K_2 result = G0.K_2.a(style, onBackground, 0L, null, null, new Q_2(2.0F, shadowColor, shadowOffset), 0, 0L, null, 16769022);
        composer.q(false);
        return result;
    }
}
