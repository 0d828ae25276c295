/*
 * Prepares the Android inputs of a build from the command line. main reads the arguments as flag
 * and value pairs into the shared opts map, which every later step reads through opt. In app mode
 * the steps run in a fixed order: stage the sources, unpack each AAR's res and manifest, copy and
 * rewrite the app's res, run aapt, then read the R.txt that aapt left in the work folder and
 * generate R.java files from it. A SHA-256 fingerprint of the input files' paths, sizes and
 * modification times is stored beside the outputs, so unpacking, aapt and class unzipping are
 * skipped when it has not changed.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.MessageDigest;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * The Android steps of the Maven build, which has no Android Gradle plugin.
 *
 * android-libs mode (--classes-dir): unzips classes.jar and libs/*.jar of every AAR in --aars.
 *
 * app mode:
 *  - stages src/main/java into --staged, leaving out the files named in --excludes
 *    (one "path  # reason" a line, paths relative to --src);
 *  - unpacks the res/ of every AAR, rewrites what Debian's aapt (v1) cannot read, and runs aapt
 *    with the app's res first, giving resources.ap_ and R.txt (skipped when nothing changed);
 *  - writes an R class for the app package and every own package the code names, holding the
 *    symbols the code refers to, and an R class for every library from its own R.txt, all with
 *    the ids of the one resource table;
 *  - unzips the test-only AARs' classes into --test-classes and writes
 *    com/android/tools/test_config.properties, which Robolectric reads to find the manifest and
 *    the resources.
 */
public class AndroidPrep {
    /**
     * Passed to aapt with -I and also hashed into the fingerprint, so a changed framework forces a
     * fresh aapt run.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * Matches a use such as R.string.app_name, with optional spaces around the dots; group 1 is
     * the type and group 2 the name. A qualified androidx.R.string.x matches as well, and
     * writeRClasses checks the character before the match to tell the two apart. Types missing
     * from this list are not collected.
     */
    static final Pattern R_REF = Pattern.compile(
        "\\bR\\s*\\.\\s*(anim|animator|array|attr|bool|color|dimen|drawable|font|id|integer|interpolator|layout|menu|mipmap|navigation|plurals|raw|string|style|styleable|xml)\\s*\\.\\s*(\\w+)");
    /**
     * Matches a whole line importing some.pkg.R, with or without a semicolon, and captures
     * some.pkg; an aliased import ("as X") or an import of a nested R class does not match.
     */
    static final Pattern R_IMPORT = Pattern.compile("(?m)^import\\s+([\\w.]+)\\.R\\s*;?\\s*$");
    static final Pattern PACKAGE = Pattern.compile("(?m)^package\\s+([\\w.]+)");

    /**
     * Each flag maps to every value it was given, in order; --scan and --no-r may repeat, while
     * opt reads only the first value.
     */
    static Map<String, List<String>> opts = new HashMap<>();

    /**
     * Returns null for a flag that was never given, so flags whose value goes straight into
     * Path.of, such as --work, --aars and --manifest, must be present in app mode.
     */
    static String opt(String k) { List<String> v = opts.get(k); return v == null ? null : v.get(0); }

    public static void main(String[] args) throws Exception {
        // Arguments are read strictly in pairs: an odd count makes args[i + 1] run past the end
        // and throw.
        for (int i = 0; i < args.length; i += 2) opts.computeIfAbsent(args[i], k -> new ArrayList<>()).add(args[i + 1]);
        // --classes-dir selects android-libs mode, which only unzips classes and returns before
        // any app-mode flag is read.
        if (opt("--classes-dir") != null) {
            unzipClasses(listAars(Path.of(opt("--aars"))), Path.of(opt("--classes-dir")));
            return;
        }
        if (opt("--staged") != null) stage(Path.of(opt("--src")), Path.of(opt("--excludes")), Path.of(opt("--staged")));
        Path work = Path.of(opt("--work"));
        Files.createDirectories(work);
        List<Path> aars = listAars(Path.of(opt("--aars")));
        Path manifest = Path.of(opt("--manifest")).toAbsolutePath();
        Path res = Path.of(opt("--res")).toAbsolutePath();
        Path apk = work.resolve("resources.ap_").toAbsolutePath();
        // The assets folder, the framework apk and the aapt tool named by --tool are hashed along
        // with the AARs, manifest and res, so a change to any of them, or one going missing, gives
        // a new fingerprint.
        String fingerprint = fingerprint(aars, manifest, res, Path.of(opt("--assets")), Path.of(FRAMEWORK), Path.of(opt("--tool")));
        Path fpFile = work.resolve("inputs.fingerprint");
        // Libraries are re-extracted only when the stored fingerprint is absent or differs;
        // otherwise unpackLibs just rereads the manifests already under work/libs.
        List<Lib> libs = unpackLibs(aars, work.resolve("libs"), !Files.exists(fpFile) || !Files.readString(fpFile).equals(fingerprint));
        // aapt also reruns when resources.ap_ is gone, even if the fingerprint matches. The
        // fingerprint is written only after runAapt returns, so a failed run is retried next time.
        if (!Files.exists(fpFile) || !Files.readString(fpFile).equals(fingerprint) || !Files.exists(apk)) {
            Path appRes = work.resolve("app-res");
            // The app's res is rewritten in a copy under work, never in place. moveNavigation runs
            // before sanitize, so the moved graphs are sanitized too.
            copyTree(res, appRes);
            moveNavigation(appRes);
            sanitize(appRes);
            runAapt(manifest, appRes, libs, work, apk);
            Files.writeString(fpFile, fingerprint);
        }
        Map<String, Map<String, String>> symbols = readRTxt(work.resolve("R.txt"));
        // Reads the original res, because the working copy no longer has a navigation folder.
        addNavigationSymbols(symbols, res);
        writeRClasses(symbols, libs, Path.of(opt("--gen")));
        // Test AARs are optional, but when --test-aars is given, --test-classes must be given too.
        if (opt("--test-aars") != null) unzipClasses(listAars(Path.of(opt("--test-aars"))), Path.of(opt("--test-classes")));
        Path cfg = Path.of(opt("--test-config")).resolve("com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        // manifest was made absolute above and apk came from toAbsolutePath, so both paths in the
        // properties file are absolute.
        Files.writeString(cfg, "android_merged_manifest=" + manifest + "\nandroid_resource_apk=" + apk
            + "\nandroid_custom_package=" + opt("--package") + "\n");
    }

    // ---------------------------------------------------------------- sources

    /** Copies every file of src except the excluded ones into staged, and removes stale copies. */
    static void stage(Path src, Path excludes, Path staged) throws IOException {
        Set<String> out = new HashSet<>();
        for (String line : Files.readAllLines(excludes)) {
            // Everything from the first # on is a comment, so "a/B.kt  # reason" excludes a/B.kt,
            // and blank or comment-only lines are skipped.
            String p = line.replaceAll("#.*", "").trim();
            if (p.isEmpty()) continue;
            // An exclude entry that names no existing file fails the run, so stale entries are
            // reported rather than ignored.
            if (!Files.exists(src.resolve(p))) throw new IOException(excludes + ": no such file " + p);
            out.add(p);
        }
        Set<String> keep = new HashSet<>();
        try (Stream<Path> s = Files.walk(src)) {
            for (Path f : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                // The exclude check compares this relative string to the entries as written, so
                // entries must be relative to --src, with no leading ./ and the same separator.
                String rel = src.relativize(f).toString();
                if (out.contains(rel)) continue;
                keep.add(rel);
                Path to = staged.resolve(rel);
                byte[] data = Files.readAllBytes(f);
                // Files with the same bytes are not rewritten, so their modification times stay as
                // they were.
                if (Files.exists(to) && Arrays.equals(data, Files.readAllBytes(to))) continue;
                Files.createDirectories(to.getParent());
                Files.write(to, data);
            }
        }
        // The second pass deletes every staged file not kept in this run, including ones newly
        // excluded; emptied folders are left in place.
        if (Files.exists(staged)) {
            try (Stream<Path> s = Files.walk(staged)) {
                for (Path f : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator)
                    if (!keep.contains(staged.relativize(f).toString())) Files.delete(f);
            }
        }
    }

    // ---------------------------------------------------------------- AARs

    record Lib(String name, String pkg, Path res, Path rtxt) {}

    static List<Path> listAars(Path dir) throws IOException {
        // A missing folder gives an empty list. Sorting by path keeps the AAR order stable between
        // runs, and with it the fingerprint and the tie order in runAapt.
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.list(dir)) {
            return s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
    }

    static void unzipClasses(List<Path> aars, Path classesDir) throws Exception {
        // The stamp sits inside the output folder, so clearing that folder also forces a fresh
        // unzip.
        Path stamp = classesDir.resolve("META-INF/aar-classes.fingerprint");
        String fp = fingerprint(aars);
        // Files are only added or overwritten, never removed, so the classes of a dropped AAR stay
        // in classesDir until it is cleared.
        if (Files.exists(stamp) && Files.readString(stamp).equals(fp)) return;
        for (Path aar : aars) {
            try (ZipFile z = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(z.entries())) {
                    String n = e.getName();
                    // Takes classes.jar and any .jar under libs/ at any depth; because AARs come
                    // in sorted order, a later AAR's class replaces an earlier one at the same
                    // path.
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        try (InputStream in = z.getInputStream(e)) { unzipJar(in, classesDir); }
                    }
                }
            }
        }
        Files.createDirectories(stamp.getParent());
        Files.writeString(stamp, fp);
    }

    static void unzipJar(InputStream jar, Path to) throws IOException {
        ZipInputStream zin = new ZipInputStream(jar);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            // keep META-INF/*.kotlin_module (Kotlin finds top-level functions through them) and services
            if (e.isDirectory() || e.getName().matches("META-INF/(MANIFEST\\.MF|.*\\.(SF|RSA|DSA))")) continue;
            Path f = to.resolve(e.getName());
            Files.createDirectories(f.getParent());
            // Files.copy reads the ZipInputStream only to the end of the current entry, and
            // REPLACE_EXISTING lets a later jar overwrite an earlier jar's file.
            Files.copy(zin, f, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /** Extracts res/, R.txt and the package of each AAR that has resources or symbols. */
    static List<Lib> unpackLibs(List<Path> aars, Path dir, boolean fresh) throws Exception {
        List<Lib> libs = new ArrayList<>();
        for (Path aar : aars) {
            // The name keeps its version suffix (core-1.9.0, for example); runAapt strips the
            // suffix before matching --order.
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path d = dir.resolve(name);
            if (fresh) {
                // A fresh unpack clears the old folder first, so files dropped from a newer AAR do
                // not linger.
                deleteTree(d);
                try (ZipFile z = new ZipFile(aar.toFile())) {
                    for (ZipEntry e : Collections.list(z.entries())) {
                        String n = e.getName();
                        // Only res/, R.txt and AndroidManifest.xml are extracted; classes are left
                        // to unzipClasses.
                        if (e.isDirectory() || !(n.startsWith("res/") || n.equals("R.txt") || n.equals("AndroidManifest.xml"))) continue;
                        Path f = d.resolve(n);
                        Files.createDirectories(f.getParent());
                        try (InputStream in = z.getInputStream(e)) { Files.copy(in, f, StandardCopyOption.REPLACE_EXISTING); }
                    }
                }
                // Library res is sanitized once per extraction, so a reused unpack is already
                // rewritten.
                if (Files.isDirectory(d.resolve("res"))) sanitize(d.resolve("res"));
            }
            Path mf = d.resolve("AndroidManifest.xml");
            // An AAR with no manifest, or whose manifest has no package attribute, is left out
            // entirely, so neither its res nor its R.txt is used.
            if (!Files.exists(mf)) continue;
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(mf));
            if (!m.find()) continue;
            Path res = d.resolve("res");
            // null marks res that holds no file, or a missing R.txt; runAapt and writeRClasses
            // skip whichever is null.
            libs.add(new Lib(name, m.group(1), hasFiles(res) ? res : null, Files.exists(d.resolve("R.txt")) ? d.resolve("R.txt") : null));
        }
        return libs;
    }

    static boolean hasFiles(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return false;
        try (Stream<Path> s = Files.walk(dir)) { return s.anyMatch(Files::isRegularFile); }
    }

    // ---------------------------------------------------------------- aapt v1 rewrites

    /** Rewrites what aapt v1 (API 29 framework) cannot read; see the build notes. */
    static void sanitize(Path res) throws Exception {
        List<Path> files;
        // Sorted so that the macro pass visits values files in a fixed order; when two files
        // define a macro of the same name, the later one wins.
        try (Stream<Path> s = Files.walk(res)) { files = s.filter(p -> p.toString().endsWith(".xml")).sorted().collect(Collectors.toList()); }
        Map<String, String> macros = new HashMap<>();
        for (Path f : files) {
            if (!isValues(f)) continue;
            Document doc = parse(f);
            // A file that does not parse is skipped without error.
            if (doc == null) continue;
            for (Element e : children(doc.getDocumentElement(), "macro")) {
                macros.put(e.getAttribute("name"), e.getTextContent().trim());
                e.getParentNode().removeChild(e);
            }
            // Every parsed values file is written back, even one without macros, so each is
            // reserialized by the transformer.
            save(doc, f);
        }
        for (Path f : files) {
            String text = Files.readString(f);
            String orig = text;
            // Repeats up to five times, so a macro whose body names another macro is resolved too;
            // an unknown macro name is left as written.
            for (int i = 0; i < 5 && text.contains("@macro/"); i++) {
                Matcher m = Pattern.compile("@macro/([\\w.]+)").matcher(text);
                StringBuilder sb = new StringBuilder();
                while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
                m.appendTail(sb);
                text = sb.toString();
            }
            // Any framework system_* color reference becomes the fixed grey #ff808080.
            text = text.replaceAll("@android:color/system_\\w+", "#ff808080");
            // Removes each android:lStar attribute together with the whitespace before it.
            text = text.replaceAll("\\s+android:lStar=\"[^\"]*\"", "");
            // Outside values files, each @id/ at the start of an attribute value becomes @+id/, so
            // an id that is only referenced, never declared with @+id, is still created.
            if (!isValues(f)) text = text.replace("\"@id/", "\"@+id/");
            if (!text.equals(orig)) Files.writeString(f, text);
            // Values files get the element rewrites. Other files are searched for inline aapt:attr
            // only when their text contains that string.
            if (isValues(f)) rewriteValues(f);
            else if (text.contains("aapt:attr")) extractInlineXml(f);
        }
    }

    /**
     * aapt v1 has no navigation resource type: the graphs of res/navigation are built as xml
     * resources (getXml reads them alike), and R.navigation names their ids.
     */
    static void moveNavigation(Path appRes) throws IOException {
        Path nav = appRes.resolve("navigation");
        if (!Files.isDirectory(nav)) return;
        Files.createDirectories(appRes.resolve("xml"));
        try (Stream<Path> s = Files.list(nav)) {
            for (Path f : (Iterable<Path>) s::iterator) {
                // A graph's <include app:graph="@navigation/..."> names the other graph's xml resource.
                Files.writeString(appRes.resolve("xml").resolve(f.getFileName()), Files.readString(f).replace("@navigation/", "@xml/"));
                // The graph goes into xml/ under the same file name, so it replaces any xml/
                // resource already named alike.
                Files.delete(f);
            }
        }
        // Removing the folder leaves aapt no navigation type to meet.
        Files.delete(nav);
    }

    static void addNavigationSymbols(Map<String, Map<String, String>> symbols, Path res) throws IOException {
        Path nav = res.resolve("navigation");
        if (!Files.isDirectory(nav)) return;
        try (Stream<Path> s = Files.list(nav)) {
            for (Path f : (Iterable<Path>) s::iterator) {
                String name = f.getFileName().toString().replaceFirst("\\.xml$", "");
                // A graph's id is the one aapt gave the xml resource of the same name, so
                // R.navigation.main and R.xml.main hold one value; a graph with no xml symbol is
                // skipped.
                String id = symbols.getOrDefault("xml", Map.of()).get(name);
                if (id != null) symbols.computeIfAbsent("navigation", k -> new LinkedHashMap<>()).put(name, id);
            }
        }
    }

    /**
     * Tells values files by folder name, so values-night and values-v21 count too.
     */
    static boolean isValues(Path f) { return f.getParent().getFileName().toString().startsWith("values"); }

    static void rewriteValues(Path f) throws Exception {
        Document doc = parse(f);
        if (doc == null) return;
        boolean changed = false;
        Element root = doc.getDocumentElement();
        // Only direct children of the root are examined.
        for (Element e : children(root, null)) {
            String tag = e.getTagName();
            // <id name="x"/> is replaced by <item type="id" name="x"/>.
            if (tag.equals("id")) {
                Element item = doc.createElement("item");
                item.setAttribute("type", "id");
                item.setAttribute("name", e.getAttribute("name"));
                root.replaceChild(item, e);
                changed = true;
            } else if (tag.equals("dimen") && e.getTextContent().trim().endsWith("%")) {
                Element item = doc.createElement("item");
                item.setAttribute("type", "dimen");
                item.setAttribute("format", "fraction");
                item.setAttribute("name", e.getAttribute("name"));
                item.setTextContent(e.getTextContent().trim());
                root.replaceChild(item, e);
                changed = true;
            } else if (tag.equals("declare-styleable")) {
                Set<String> seen = new HashSet<>();
                // children returns a copy, so removing attrs from e while looping skips none. A
                // repeated name keeps only its first entry, android:lStar is dropped, and any
                // other android: attr loses its format.
                for (Element a : children(e, "attr")) {
                    String n = a.getAttribute("name");
                    if (!seen.add(n) || n.equals("android:lStar")) { e.removeChild(a); changed = true; }
                    else if (n.startsWith("android:") && a.hasAttribute("format")) { a.removeAttribute("format"); changed = true; }
                }
            }
        }
        if (changed) save(doc, f);
    }

    /** aapt2 moves inline <aapt:attr> XML into files of its own; aapt v1 does not, so do it here. */
    static void extractInlineXml(Path f) throws Exception {
        Document doc = parse(f);
        if (doc == null) return;
        // The resource type is the folder name up to its first dash (drawable-v24 gives drawable),
        // so the new reference names the same type.
        String type = f.getParent().getFileName().toString().replaceAll("-.*", "");
        String base = f.getFileName().toString().replaceAll("\\.xml$", "");
        // The list is live: each removal below shrinks it, so the loop keeps taking item 0 until
        // none is left.
        NodeList list = doc.getElementsByTagNameNS("http://schemas.android.com/aapt", "attr");
        int n = 0;
        while (list.getLength() > 0) {
            Element attr = (Element) list.item(0);
            // Each aapt:attr must hold at least one element child; only the first is extracted,
            // and get(0) throws on none.
            Element inner = children(attr, null).get(0);
            // Names count up per file: ic_play.xml gives ic_play__aapt_0.xml, ic_play__aapt_1.xml
            // and so on beside it.
            String name = base + "__aapt_" + n++;
            Document out = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            Element copy = (Element) out.importNode(inner, true);
            // The new root declares both namespaces itself, since the declarations on the original
            // file's root do not come along with the imported element.
            copy.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:android", "http://schemas.android.com/apk/res/android");
            copy.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:aapt", "http://schemas.android.com/aapt");
            out.appendChild(copy);
            save(out, f.resolveSibling(name + ".xml"));
            ((Element) attr.getParentNode()).setAttribute(attr.getAttribute("name"), "@" + type + "/" + name);
            // By now the parent holds an attribute named after the aapt:attr's name attribute
            // (android:drawable, for example) that points at @type/name.
            attr.getParentNode().removeChild(attr);
        }
        save(doc, f);
        // nested inline XML in the new files
        for (int i = 0; i < n; i++) {
            // Extracted files are named from their own base, so one found inside
            // ic_play__aapt_0.xml becomes ic_play__aapt_0__aapt_0.xml.
            Path g = f.resolveSibling(base + "__aapt_" + i + ".xml");
            if (Files.readString(g).contains("aapt:attr")) extractInlineXml(g);
        }
    }

    static Document parse(Path f) {
        try {
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            // Namespace awareness lets getElementsByTagNameNS find aapt:attr by its namespace.
            dbf.setNamespaceAware(true);
            return dbf.newDocumentBuilder().parse(f.toFile());
        } catch (Exception e) {
            return null;
        }
    }

    static void save(Document doc, Path f) throws Exception {
        Transformer t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.ENCODING, "utf-8");
        try (OutputStream out = Files.newOutputStream(f)) { t.transform(new DOMSource(doc), new StreamResult(out)); }
    }

    /**
     * Collects direct element children, or all of them when tag is null, into a new list, so
     * callers may remove or replace those children while they iterate.
     */
    static List<Element> children(Element parent, String tag) {
        List<Element> out = new ArrayList<>();
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
            if (n instanceof Element e && (tag == null || e.getTagName().equals(tag))) out.add(e);
        return out;
    }

    // ---------------------------------------------------------------- aapt

    static void runAapt(Path manifest, Path appRes, List<Lib> libs, Path work, Path apk) throws Exception {
        List<String> order = opt("--order") == null ? List.of() : Arrays.asList(opt("--order").split(","));
        // Only libraries with res are passed to aapt.
        List<Lib> withRes = libs.stream().filter(l -> l.res() != null).sorted(Comparator.comparingInt(l -> {
            // Matches the name without its version suffix (core-1.9.0 matches core). Unlisted
            // libraries go last and keep their sorted-name order, since the sort is stable. aapt
            // gives the leftmost -S folder precedence, so the app's res overrides every library,
            // and an earlier library overrides a later one.
            int i = order.indexOf(l.name().replaceAll("-[0-9][^-]*$", ""));
            return i < 0 ? order.size() : i;
        })).collect(Collectors.toList());
        Path gen = work.resolve("aapt-gen");
        // The -J output folder is cleared so each run starts empty.
        deleteTree(gen);
        Files.createDirectories(gen);
        // --output-text-symbols writes R.txt into work, where main reads it afterwards;
        // --custom-package sets the package of aapt's generated R.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "-J", gen.toString(),
            "-M", manifest.toString(), "-I", FRAMEWORK, "-F", apk.toString(), "--auto-add-overlay",
            "--no-version-vectors", "--output-text-symbols", work.toAbsolutePath().toString(),
            "--min-sdk-version", "21", "--target-sdk-version", "34", "--custom-package", opt("--package"),
            "-S", appRes.toString()));
        for (Lib l : withRes) { cmd.add("-S"); cmd.add(l.res().toString()); }
        Path assets = Path.of(opt("--assets"));
        // Assets are added only if the folder exists; a missing one still enters the fingerprint
        // as missing.
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toAbsolutePath().toString()); }
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // stderr is merged into stdout, and all of it is read before waitFor, so aapt cannot block
        // on a full pipe; it is printed only on failure.
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) {
            System.err.println(out);
            throw new IOException("aapt failed");
        }
    }

    /** type -> name -> "int value" or "int[] { ... }" line, as in R.txt. */
    static Map<String, Map<String, String>> readRTxt(Path f) throws IOException {
        Map<String, Map<String, String>> m = new TreeMap<>();
        for (String line : Files.readAllLines(f)) {
            // A line "int string app_name 0x7f0f0001" is stored as string → app_name → "int
            // 0x7f0f0001". The limit of 4 keeps an int[] brace list whole in the last part. Lines
            // with fewer than four parts are skipped.
            String[] p = line.split(" ", 4);
            if (p.length < 4) continue;
            m.computeIfAbsent(p[1], k -> new LinkedHashMap<>()).put(p[2], p[0] + " " + p[3]);
        }
        return m;
    }

    static void writeRClasses(Map<String, Map<String, String>> symbols, List<Lib> libs, Path gen) throws IOException {
        Set<String> libPkgs = libs.stream().map(Lib::pkg).collect(Collectors.toSet());
        // Own packages and the symbols the code refers to.
        Set<String> pkgs = new TreeSet<>(List.of(opt("--package")));
        Map<String, Set<String>> refs = new TreeMap<>();
        // Each --scan folder that exists is searched through its .kt and .java files; a missing
        // one is skipped.
        for (String dir : opts.getOrDefault("--scan", List.of())) {
            if (!Files.isDirectory(Path.of(dir))) continue;
            try (Stream<Path> s = Files.walk(Path.of(dir))) {
                for (Path f : (Iterable<Path>) s.filter(p -> p.toString().endsWith(".kt") || p.toString().endsWith(".java"))::iterator) {
                    String text = Files.readString(f);
                    Matcher m = R_REF.matcher(text);
                    boolean usesR = false;
                    while (m.find()) {
                        refs.computeIfAbsent(m.group(1), k -> new TreeSet<>()).add(m.group(2));
                        int st = m.start();
                        // A match not preceded by a dot is a bare R reference. A qualified one,
                        // such as androidx.core.R.string.x, starts after a dot and does not count.
                        if (st == 0 || text.charAt(st - 1) != '.') usesR = true;
                    }
                    Matcher im = R_IMPORT.matcher(text);
                    boolean imported = false;
                    while (im.find()) { pkgs.add(im.group(1)); imported = true; }
                    Matcher pm = PACKAGE.matcher(text);
                    // A file that imports an R adds that package. A file that uses a bare R
                    // without importing one adds its own package, where that R then resolves.
                    if (usesR && !imported && pm.find()) pkgs.add(pm.group(1));
                }
            }
        }
        // Packages of libraries with manifests get their R from the library loop below, and the
        // framework's android package gets none.
        pkgs.removeAll(libPkgs);
        pkgs.remove("android");
        for (String skip : opts.getOrDefault("--no-r", List.of())) pkgs.remove(skip);
        Map<String, Map<String, String>> own = new TreeMap<>();
        // own keeps, for each referenced type, only the names aapt defined; a name the code
        // mentions but the table lacks is dropped.
        for (var e : refs.entrySet()) {
            Map<String, String> all = symbols.getOrDefault(e.getKey(), Map.of());
            for (String name : e.getValue()) {
                if (all.containsKey(name)) own.computeIfAbsent(e.getKey(), k -> new TreeMap<>()).put(name, all.get(name));
                // For a styleable Foo, every Foo_* index entry is added too, so R.styleable.Foo
                // brings in Foo_android_text.
                if (e.getKey().equals("styleable"))
                    for (var s : all.entrySet())
                        if (s.getKey().startsWith(name + "_")) own.computeIfAbsent("styleable", k -> new TreeMap<>()).put(s.getKey(), s.getValue());
            }
        }
        // Clears the output first. writeR skips a package whose R.java exists, so own packages,
        // written first, keep their own symbol set.
        deleteTree(gen);
        // Every own package gets the same symbols, all holding ids from the one table.
        for (String pkg : pkgs) writeR(gen, pkg, own);
        for (Lib l : libs) {
            // A library without R.txt gets no R class.
            if (l.rtxt() == null || pkgs.contains(l.pkg())) continue;
            Map<String, Map<String, String>> mine = readRTxt(l.rtxt());
            Map<String, Map<String, String>> vals = new TreeMap<>();
            for (var t : mine.entrySet())
                for (var s : t.getValue().entrySet()) {
                    // Names come from the library's R.txt and values from the merged table, so
                    // library and app R agree on every id.
                    String v = symbols.getOrDefault(t.getKey(), Map.of()).get(s.getKey());
                    // sanitize drops android:lStar from styleables, so this androidx.core entry
                    // has no id of its own and borrows the one for ColorStateListItem_lStar.
                    if (v == null && l.pkg().equals("androidx.core") && s.getKey().equals("ColorStateListItem_android_lStar"))
                        v = symbols.getOrDefault("styleable", Map.of()).get("ColorStateListItem_lStar");
                    // A name missing from the table gets an empty array (int[] entries) or 0, so
                    // the class still declares every name in the library's R.txt.
                    if (v == null) v = s.getValue().startsWith("int[]") ? "int[] { }" : "int 0";
                    vals.computeIfAbsent(t.getKey(), k -> new TreeMap<>()).put(s.getKey(), v);
                }
            writeR(gen, l.pkg(), vals);
        }
    }

    static void writeR(Path gen, String pkg, Map<String, Map<String, String>> vals) throws IOException {
        Path f = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        // An existing R.java is never overwritten, so the first call for a package decides its
        // contents.
        if (Files.exists(f)) return;
        StringBuilder sb = new StringBuilder("/* Written by tools/AndroidPrep.java from aapt's R.txt. */\npackage " + pkg + ";\n\npublic final class R {\n");
        for (var t : vals.entrySet()) {
            sb.append("  public static final class ").append(t.getKey()).append(" {\n");
            for (var s : t.getValue().entrySet()) {
                String v = s.getValue();
                String type = v.startsWith("int[]") ? "int[]" : "int";
                String value = v.substring(type.length()).trim();
                // "int[] { 0x1, 0x2 }" becomes {0x1, 0x2}, and the placeholder "int[] { }" becomes
                // {}; the braces are stripped and put back, so a list written without them works
                // too.
                if (type.equals("int[]")) value = "{" + value.replaceAll("^\\{|\\}$", "").trim() + "}";
                sb.append("    public static final ").append(type).append(' ').append(s.getKey()).append(" = ").append(value).append(";\n");
            }
            sb.append("  }\n");
        }
        sb.append("}\n");
        Files.createDirectories(f.getParent());
        Files.writeString(f, sb);
    }

    // ---------------------------------------------------------------- files

    static String fingerprint(Object... inputs) throws Exception {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        for (Object o : inputs) {
            // Each input must be a Path or a List of Paths; anything else fails the cast.
            List<Path> paths = o instanceof List<?> l ? l.stream().map(x -> (Path) x).collect(Collectors.toList()) : List.of((Path) o);
            for (Path p : paths) {
                // A missing path still feeds its name, so an input appearing or disappearing
                // changes the hash.
                if (!Files.exists(p)) { md.update(("missing " + p).getBytes()); continue; }
                try (Stream<Path> s = Files.walk(p)) {
                    // Each file adds its path, size and modification time, not its contents, so
                    // touching a file without changing it still changes the hash. Sorting fixes
                    // the walk order.
                    for (Path f : (Iterable<Path>) s.filter(Files::isRegularFile).sorted()::iterator)
                        md.update((f + " " + Files.size(f) + " " + Files.getLastModifiedTime(f).toMillis() + "\n").getBytes());
                }
            }
        }
        return HexFormat.of().formatHex(md.digest());
    }

    static void copyTree(Path from, Path to) throws IOException {
        // The target is emptied first, so files removed from the source do not survive; a missing
        // source leaves an empty target.
        deleteTree(to);
        Files.createDirectories(to);
        if (!Files.isDirectory(from)) return;
        try (Stream<Path> s = Files.walk(from)) {
            for (Path f : (Iterable<Path>) s::iterator) {
                Path t = to.resolve(from.relativize(f).toString());
                if (Files.isDirectory(f)) Files.createDirectories(t);
                else Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // In reverse sorted order each path comes before its parent, so every folder is
            // already empty when it is deleted.
            for (Path f : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(f);
        }
    }
}
