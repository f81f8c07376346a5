// Stand-in for a class the app's files name in two roles under one scrambled name: in the markdown
// renderer it is commonmark's org.commonmark.internal.Definitions (the link reference definitions
// of a parse; W5.g_2 hands out none, as commonmark's own parser uses them and keeps them private);
// in the drawing code it is compose's draw transform, whose members that stand-in adds.
package C2;

public class c_2 {
}
