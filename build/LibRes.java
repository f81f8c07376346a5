import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Run by build/prepare.sh: copies the res/ folders of the AndroidX libraries into a form that
 * Debian's aapt (version 1, linked against API 29's framework-res.apk) can read. The libraries are
 * built by aapt2 for newer APIs, so this
 * - turns {@code <id name=".."/>} into {@code <item type="id" name=".."/>}, and a dimen in
 *   percent into an item of format fraction,
 * - replaces each {@code <macro>} by its value where it is used, and lets a layout name an id
 *   that is declared further down ({@code @id/} as {@code @+id/}),
 * - leaves out folders for API levels above 29, and any attribute, style item or reference that
 *   names a framework resource that API 29 doesn't make public (such as {@code android:lStar}; in a
 *   declare-styleable it becomes a local attr {@code android_lStar}, so the R field stays),
 * - drops a repeated attribute in one declare-styleable, and the format of a framework attribute,
 * - gives an empty parent to a style whose dotted name implies a parent that no library has.
 * Usage: java LibRes.java framework-public.txt outDir libDir...
 * framework-public.txt holds one "type/name" line for each public framework resource.
 */
public final class LibRes {
    /**
     * Only a trailing -vNN counts: "values-v31" gives 31 and is skipped, while "drawable-v21" and
     * "values-night" are kept.
     */
    static final Pattern QUALIFIER_API = Pattern.compile("-v(\\d+)$");
    /**
     * Group 1 is the type and may be absent, as in "?android:textColor". The optional + also
     * matches "@+android:id/x".
     */
    static final Pattern ANDROID_REF = Pattern.compile("[@?]\\+?android:(?:([a-z]+)/)?([A-Za-z0-9_.]+)");
    static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
    static Set<String> framework = new HashSet<>();
    static Map<String, String> macros = new HashMap<>();
    static Set<String> styles = new HashSet<>();

    public static void main(String[] args) throws Exception {
        // Each line must read "type/name", the form that fix() and knownAndroidName() look up.
        framework.addAll(Files.readAllLines(Path.of(args[0])));
        Path out = Path.of(args[1]);
        List<Path> libs = new ArrayList<>();
        for (int i = 2; i < args.length; i++) libs.add(Path.of(args[i]));
        // All libraries' macros and style names are gathered before any file is written, since one
        // library may use another's macro or parent style.
        for (Path lib : libs) collectMacros(lib.resolve("res"));
        for (Path lib : libs) {
            Path res = lib.resolve("res");
            if (!Files.isDirectory(res)) continue;
            Path dest = out.resolve(lib.getFileName()).resolve("res");
            try (Stream<Path> dirs = Files.list(res)) {
                for (Path dir : (Iterable<Path>) dirs::iterator) {
                    Matcher m = QUALIFIER_API.matcher(dir.getFileName().toString());
                    // A folder above API 29 is left out whole, with all its files.
                    if (m.find() && Integer.parseInt(m.group(1)) > 29) continue;
                    try (Stream<Path> files = Files.list(dir)) {
                        for (Path file : (Iterable<Path>) files::iterator) {
                            Path target = dest.resolve(dir.getFileName().toString()).resolve(file.getFileName().toString());
                            Files.createDirectories(target.getParent());
                            if (file.toString().endsWith(".xml")) {
                                convert(file, target, dir.getFileName().toString().startsWith("values"));
                            } else {
                                // Files.copy without options throws if the target exists, so
                                // outDir must not already hold these files.
                                Files.copy(file, target);
                            }
                        }
                    }
                }
            }
        }
    }

    static Document parse(Path file) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        // With namespaces off, attribute names keep their "android:" prefix as plain text, and
        // knownAndroidName relies on that.
        f.setNamespaceAware(false);
        return f.newDocumentBuilder().parse(file.toFile());
    }

    static void collectMacros(Path res) throws Exception {
        if (!Files.isDirectory(res)) return;
        try (Stream<Path> files = Files.walk(res)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                // Only XML files whose own folder is a values folder are read for macros and
                // styles.
                if (!file.getParent().getFileName().toString().startsWith("values") || !file.toString().endsWith(".xml")) continue;
                Document doc = parse(file);
                NodeList list = doc.getElementsByTagName("macro");
                for (int i = 0; i < list.getLength(); i++) {
                    Element e = (Element) list.item(i);
                    // A macro name defined in two libraries keeps the value of the library read
                    // later.
                    macros.put(e.getAttribute("name"), e.getTextContent().trim());
                }
                list = doc.getElementsByTagName("style");
                for (int i = 0; i < list.getLength(); i++) styles.add(((Element) list.item(i)).getAttribute("name"));
            }
        }
    }

    /** A value with its macros replaced, or null when it names a framework resource API 29 lacks. */
    static String fix(String value) {
        // Up to five passes, so a macro whose value names another macro is expanded too. An
        // unknown macro stays as written, and a deeper chain keeps its @macro/ text.
        for (int i = 0; i < 5 && value.contains("@macro/"); i++) {
            Matcher m = MACRO_REF.matcher(value);
            StringBuilder sb = new StringBuilder();
            while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
            m.appendTail(sb);
            value = sb.toString();
        }
        Matcher m = ANDROID_REF.matcher(value);
        while (m.find()) {
            String type = m.group(1) == null ? "attr" : m.group(1);
            // A value starting with @+ declares an id, so its android id is not checked against
            // the list.
            if (type.equals("id") && value.startsWith("@+")) continue;
            // One unknown reference drops the whole value.
            if (!framework.contains(type + "/" + m.group(2))) return null;
        }
        return value;
    }

    static boolean knownAndroidName(String name) {
        // 8 is the length of "android:". Names without that prefix always pass.
        return !name.startsWith("android:") || framework.contains("attr/" + name.substring(8));
    }

    static void convert(Path file, Path target, boolean values) throws Exception {
        Document doc = parse(file);
        clean(doc.getDocumentElement(), values);
        var t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.ENCODING, "utf-8");
        t.transform(new DOMSource(doc), new StreamResult(target.toFile()));
    }

    static void clean(Element e, boolean values) {
        // attributes of the element itself
        NamedNodeMap attrs = e.getAttributes();
        // The loop runs backwards, since removing an attribute shifts the indices of the later
        // ones.
        for (int i = attrs.getLength() - 1; i >= 0; i--) {
            Attr a = (Attr) attrs.item(i);
            if (!knownAndroidName(a.getName())) {
                e.removeAttributeNode(a);
                continue;
            }
            // Outside values folders every @id/ becomes @+id/, so a layout may refer to an id
            // declared further down.
            String fixed = fix(a.getValue());
            // The parent is set empty rather than removed, because without the attribute a dotted
            // style name would imply a parent.
            if (fixed == null && a.getName().equals("parent")) a.setValue("");
            else if (fixed == null) e.removeAttributeNode(a);
            else a.setValue(values ? fixed : fixed.replace("@id/", "@+id/"));
        }
        Set<String> seen = new HashSet<>();
        NodeList children = e.getChildNodes();
        // A text node naming an unknown framework resource takes its whole element out of the
        // parent. The caller sees the changed parent and steps back.
        for (int i = children.getLength() - 1; i >= 0; i--) {
            Node n = children.item(i);
            if (n.getNodeType() == Node.TEXT_NODE) {
                String fixed = fix(n.getNodeValue());
                if (fixed == null) {
                    e.getParentNode().removeChild(e);
                    return;
                }
                n.setNodeValue(fixed);
            }
        }
        // Forward, with i stepped back after each removal because the NodeList is live. A replaced
        // child keeps its index and is not cleaned.
        for (int i = 0; i < children.getLength(); i++) {
            Node n = children.item(i);
            if (n.getNodeType() != Node.ELEMENT_NODE) continue;
            Element c = (Element) n;
            String tag = c.getTagName();
            if (values && tag.equals("macro")) {
                e.removeChild(c);
                i--;
                continue;
            }
            // Example: <dimen name="x">50%</dimen> becomes <item type="dimen" format="fraction"
            // name="x">50%</item>.
            if (values && tag.equals("dimen") && c.getTextContent().trim().endsWith("%")) {
                Element item = c.getOwnerDocument().createElement("item");
                item.setAttribute("type", "dimen");
                item.setAttribute("format", "fraction");
                item.setAttribute("name", c.getAttribute("name"));
                item.setTextContent(c.getTextContent().trim());
                e.replaceChild(item, c);
                continue;
            }
            if (values && tag.equals("id")) {
                Element item = c.getOwnerDocument().createElement("item");
                item.setAttribute("type", "id");
                item.setAttribute("name", c.getAttribute("name"));
                e.replaceChild(item, c);
                continue;
            }
            // This rename must come before the removal below, which would otherwise drop the attr
            // because its name still starts with "android:".
            if (values && tag.equals("attr") && e.getTagName().equals("declare-styleable") && !knownAndroidName(c.getAttribute("name"))) {
                // The library's classes still read its R field (Styleable_android_x): a local attr of that name.
                c.setAttribute("name", "android_" + c.getAttribute("name").substring(8));
                // Being local now, the attr needs a format of its own; this one accepts any kind
                // of value.
                c.setAttribute("format", "reference|string|integer|float|boolean|color|dimension|fraction");
            }
            // seen is new for each parent element, so only a repeat inside one declare-styleable
            // is removed.
            if (values && (tag.equals("attr") || tag.equals("item") || tag.equals("enum") || tag.equals("flag"))
                    && (!knownAndroidName(c.getAttribute("name")) || (tag.equals("attr") && e.getTagName().equals("declare-styleable") && !seen.add(c.getAttribute("name"))))) {
                e.removeChild(c);
                i--;
                continue;
            }
            if (values && tag.equals("attr") && c.getAttribute("name").startsWith("android:")) c.removeAttribute("format");
            String name = c.getAttribute("name");
            // Example: a style "A.B" with no parent, where no library declares "A", gets
            // parent="". styles holds only library styles, so a framework name counts as missing.
            if (values && tag.equals("style") && !c.hasAttribute("parent") && name.contains(".")
                    && !styles.contains(name.substring(0, name.lastIndexOf('.')))) {
                c.setAttribute("parent", "");
            }
            // The recursive call may remove c (see the text-node case). Then i steps back so the
            // next sibling is not skipped.
            Node parent = c.getParentNode();
            clean(c, values);
            if (c.getParentNode() != parent) i--;
        }
    }
}
