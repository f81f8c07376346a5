// Stand-in for org.commonmark.node.Node under the scrambled name the app's files use. The files
// walk a parsed document through the fields b (first child) and e (next sibling), which the real
// Node keeps private, so each stand-in node mirrors one node of the tree that commonmark's real
// parser made: from(node) builds that mirror. Node kinds the files have no name for (table head and
// body, link reference definitions, ...) mirror as a plain t_2, or a_2 for a block.
package Z5;

import org.commonmark.ext.gfm.strikethrough.Strikethrough;
import org.commonmark.ext.gfm.tables.TableBlock;
import org.commonmark.ext.gfm.tables.TableCell;
import org.commonmark.ext.gfm.tables.TableRow;
import org.commonmark.node.Block;
import org.commonmark.node.BlockQuote;
import org.commonmark.node.BulletList;
import org.commonmark.node.Code;
import org.commonmark.node.Document;
import org.commonmark.node.Emphasis;
import org.commonmark.node.FencedCodeBlock;
import org.commonmark.node.HardLineBreak;
import org.commonmark.node.Heading;
import org.commonmark.node.HtmlBlock;
import org.commonmark.node.HtmlInline;
import org.commonmark.node.Image;
import org.commonmark.node.IndentedCodeBlock;
import org.commonmark.node.Link;
import org.commonmark.node.ListItem;
import org.commonmark.node.Node;
import org.commonmark.node.OrderedList;
import org.commonmark.node.Paragraph;
import org.commonmark.node.SoftLineBreak;
import org.commonmark.node.StrongEmphasis;
import org.commonmark.node.Text;
import org.commonmark.node.ThematicBreak;

public class t_2 {
    /**
     * Unlike the real Node, a mirror keeps only first-child and next-sibling links, with no
     * parent, previous sibling, last child or source spans to walk by.
     */
    public t_2 b;
    public t_2 e;

    protected t_2() {
    }

    /**
     * The mirror is a snapshot, so later edits to the real tree never reach it.
     */
    public static t_2 from(Node node) {
        t_2 mirror = of(node);
        t_2 last = null;
        for (Node child = node.getFirstChild(); child != null; child = child.getNext()) {
            t_2 childMirror = from(child);
            if (last == null) {
                mirror.b = childMirror;
            } else {
                last.e = childMirror;
            }
            last = childMirror;
        }
        return mirror;
    }

    private static t_2 of(Node node) {
        if (node instanceof Document) {
            return new g_2();
        } else if (node instanceof Paragraph) {
            return new w_2();
        } else if (node instanceof Heading) {
            return new k_2(((Heading) node).getLevel());
        } else if (node instanceof FencedCodeBlock) {
            FencedCodeBlock code = (FencedCodeBlock) node;
            return new i(code.getInfo(), code.getLiteral());
        } else if (node instanceof IndentedCodeBlock) {
            return new o_2(((IndentedCodeBlock) node).getLiteral());
        } else if (node instanceof BulletList) {
            return new c_2();
        } else if (node instanceof OrderedList) {
            return new v_2(((OrderedList) node).getMarkerStartNumber());
        } else if (node instanceof ListItem) {
            return new s_2();
        } else if (node instanceof BlockQuote) {
            return new b_2();
        } else if (node instanceof ThematicBreak) {
            return new B_2();
        } else if (node instanceof HtmlBlock) {
            return new l_2(((HtmlBlock) node).getLiteral());
        } else if (node instanceof TableBlock) {
            return new U5.a_2();
        } else if (node instanceof Block) {
            return new a_2();
        } else if (node instanceof Text) {
            return new A_2(((Text) node).getLiteral());
        } else if (node instanceof Code) {
            return new d_2(((Code) node).getLiteral());
        } else if (node instanceof Emphasis) {
            return new h_2();
        } else if (node instanceof StrongEmphasis) {
            return new z_2();
        } else if (node instanceof Link) {
            // Only a link's destination is kept, and an image keeps neither destination nor title,
            // while the real Link and Image also carry a title.
            return new p_2(((Link) node).getDestination());
        } else if (node instanceof Image) {
            return new n_2();
        } else if (node instanceof SoftLineBreak) {
            return new x_2();
        } else if (node instanceof HardLineBreak) {
            return new j();
        } else if (node instanceof HtmlInline) {
            return new m_2(((HtmlInline) node).getLiteral());
        } else if (node instanceof TableRow) {
            return new U5.d_2();
        } else if (node instanceof TableCell) {
            return new U5.c_2();
        } else if (node instanceof Strikethrough) {
            return new S5.a_2();
        }
        return new t_2();
    }
}
