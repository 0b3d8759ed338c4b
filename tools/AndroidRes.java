// Build step (JDK single-file program) that stands in for the Android Gradle plugin's resource work:
// unpacks the AARs' classes, filters their resources for Debian's aapt (v1), runs aapt to make R and
// the resources apk, writes each library's R class and Robolectric's test_config.properties.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.MessageDigest;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Reads key=value arguments and skips all work when a SHA-256 stamp matches the last run; the
 * stamp covers the AAR list, the app's resource inputs, each family's res folder and this source
 * file. Otherwise it unpacks the AARs' jars into the main or test class folder. It copies the
 * AARs' resources below API 30, rewriting XML that aapt v1 can't read, inlines macros and adds an
 * overlay that declares every referenced id. One aapt run makes R.java, R.txt and the resource
 * apk, and library R classes reuse its ids. Each product family then gets its own apk and
 * Robolectric config, which must keep the same ids. main sets the static out before frameworkAttrs
 * reads it.
 */
public class AndroidRes {
    /**
     * Settings keyed by the text before each argument's first '='. main fills it before anything
     * else, and stamp reads "manifest" from it.
     */
    static Map<String, String> arg = new HashMap<>();
    static Path out;

    public static void main(String[] args) throws Exception {
        // An argument without '=' makes indexOf return -1, and substring(0, -1) throws. A value
        // may itself contain '=', since only the first one splits.
        for (String a : args) { int i = a.indexOf('='); arg.put(a.substring(0, i), a.substring(i + 1)); }
        out = Paths.get(arg.get("out"));
        Path framework = Paths.get(arg.get("framework"));
        // Checked before any output is touched, so a missing tool exits with status 1 and leaves
        // the previous build in place.
        if (!Files.exists(framework) || !new File("/usr/bin/aapt").exists()) {
            System.err.println("AndroidRes: install Debian's aapt and android-framework-res (apt-get install -y aapt android-framework-res)");
            System.exit(1);
        }
        List<Path> mainAars = readList(arg.get("mainAars")), allAars = readList(arg.get("allAars"));
        Path res = Paths.get(arg.get("res")), assets = Paths.get(arg.get("assets")), manifest = Paths.get(arg.get("manifest"));
        Path classes = Paths.get(arg.get("classes")), testClasses = Paths.get(arg.get("testClasses"));
        Path gen = Paths.get(arg.get("gen"));

        // a family's own resources, as a flavour's source set would hold them: src/<family>/res
        List<Path> stamped = new ArrayList<>(List.of(res, assets, manifest));
        // A family entry is name:topLevelProductId:configId, and only the name picks the
        // src/<name>/res folder to hash. stamp skips folders that don't exist.
        for (String family : arg.get("families").split(",")) stamped.add(flavourRes(res, family.split(":")[0]));
        // The raw families string is part of the stamp, so changing a family's ids forces a
        // rebuild even when no file changed.
        String stamp = arg.get("families") + stamp(allAars, stamped.toArray(new Path[0]));
        Path stampFile = out.resolve("stamp.txt");
        // A matching stamp is not enough on its own: gen or the extracted androidx classes may
        // have been deleted since, and either case forces a rebuild.
        if (Files.exists(stampFile) && Files.readString(stampFile).equals(stamp)
                && Files.isDirectory(gen) && Files.isDirectory(classes.resolve("androidx"))) {
            System.out.println("AndroidRes: up to date");
            return;
        }
        // Done only after the up-to-date check, because the first call runs aapt dump.
        Set<String> frameworkAttrs = frameworkAttrs(framework);

        // 1. classes
        Set<Path> mainSet = new HashSet<>(mainAars);
        // Every AAR's jars are unpacked. AARs listed in mainAars go to the main class folder and
        // all others to the test class folder.
        for (Path aar : allAars) unzipClasses(aar, mainSet.contains(aar) ? classes : testClasses);

        // 2. AAR resources, and the AARs' assets merged with the app's
        Path mergedAssets = out.resolve("assets");
        // The app's assets are copied first, so an AAR asset at the same relative path overwrites
        // the app's copy, and a later AAR overwrites an earlier one.
        deleteTree(mergedAssets);
        if (Files.isDirectory(assets)) try (var files = Files.walk(assets)) {
            for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                Path target = mergedAssets.resolve(assets.relativize(f).toString());
                Files.createDirectories(target.getParent());
                Files.copy(f, target);
            }
        }
        Path resOut = out.resolve("res");
        deleteTree(resOut);
        Files.createDirectories(resOut);
        List<String> resDirs = new ArrayList<>();
        // Keyed by manifest package in AAR order. A later AAR with the same package replaces the
        // R.txt path but keeps the first position.
        Map<String, Path> libRTxt = new LinkedHashMap<>();
        // usedIds is a TreeSet, so ids.xml below lists the ids in sorted, stable order.
        Set<String> usedIds = new TreeSet<>(), declaredIds = new HashSet<>();
        List<Path> libResDirs = new ArrayList<>();
        for (Path aar : mainAars) {
            // The AAR's file name without ".aar" names its folder under res, so two AARs with the
            // same file name share one folder.
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = resOut.resolve(name);
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                String pkg = null;
                ZipEntry m = zip.getEntry("AndroidManifest.xml");
                if (m != null) {
                    // The first package="..." found in the manifest text is taken. If there is
                    // none, pkg stays null and the AAR's R.txt is skipped.
                    Matcher mm = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(zip.getInputStream(m).readAllBytes(), StandardCharsets.UTF_8));
                    if (mm.find()) pkg = mm.group(1);
                }
                ZipEntry rtxt = zip.getEntry("R.txt");
                // getSize returns -1 when the size is unknown, and that still passes the check;
                // only an entry known to be empty is skipped.
                if (pkg != null && rtxt != null && rtxt.getSize() != 0) {
                    Path p = out.resolve("rtxt").resolve(name + ".txt");
                    Files.createDirectories(p.getParent());
                    Files.write(p, zip.getInputStream(rtxt).readAllBytes());
                    libRTxt.put(pkg, p);
                }
                boolean any = false;
                for (Enumeration<? extends ZipEntry> e = zip.entries(); e.hasMoreElements(); ) {
                    ZipEntry z = e.nextElement();
                    if (!z.isDirectory() && z.getName().startsWith("assets/")) {
                        // substring(7) drops the "assets/" prefix, so "assets/a/b.json" lands at
                        // mergedAssets/a/b.json.
                        Path target = mergedAssets.resolve(z.getName().substring(7));
                        Files.createDirectories(target.getParent());
                        Files.write(target, zip.getInputStream(z).readAllBytes());
                    }
                    if (z.isDirectory() || !z.getName().startsWith("res/")) continue;
                    String[] parts = z.getName().substring(4).split("/");
                    if (parts.length != 2 || apiLevel(parts[0]) >= 30) continue;
                    Path target = dir.resolve(parts[0]).resolve(parts[1]);
                    Files.createDirectories(target.getParent());
                    byte[] data = zip.getInputStream(z).readAllBytes();
                    if (parts[1].endsWith(".xml")) {
                        String text = new String(data, StandardCharsets.UTF_8);
                        // values folders get filterValues and every other folder gets filterXml.
                        // Ids are then collected from the filtered text, so anything the filters
                        // removed adds no id.
                        text = parts[0].startsWith("values") ? filterValues(text, frameworkAttrs) : filterXml(text, frameworkAttrs);
                        collectIds(text, usedIds, declaredIds);
                        data = text.getBytes(StandardCharsets.UTF_8);
                    }
                    Files.write(target, data);
                    // any records whether the AAR wrote at least one resource file. AARs that
                    // wrote none stay out of the -S list.
                    any = true;
                }
                if (any) libResDirs.add(dir);
            }
        }
        // macros (AAPT2 only) are inlined wherever they are referenced
        Map<String, String> macros = new HashMap<>();
        // All macros from every library are collected before any replacement, so one AAR may use
        // another's macro. When two definitions share a name, the last one read wins.
        for (Path dir : libResDirs) for (Path f : xmlFiles(dir)) {
            Matcher mm = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>").matcher(Files.readString(f));
            while (mm.find()) macros.put(mm.group(1), mm.group(2).trim());
        }
        for (Path dir : libResDirs) for (Path f : xmlFiles(dir)) {
            String t = Files.readString(f), o = t;
            // Definitions are removed from every file, even when no reference exists, because aapt
            // v1 does not accept the <macro> element.
            t = t.replaceAll("<macro name=\"[^\"]+\">[^<]*</macro>", "");
            if (!macros.isEmpty()) {
                Matcher mm = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(t);
                StringBuilder sb = new StringBuilder();
                while (mm.find()) mm.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(mm.group(1), "@null")));
                mm.appendTail(sb);
                t = sb.toString();
            }
            // Only files whose text changed are rewritten.
            if (!t.equals(o)) Files.writeString(f, t);
        }
        // the app's own resources
        if (Files.isDirectory(res)) for (Path f : xmlFiles(res)) collectIds(Files.readString(f), usedIds, declaredIds);
        // ids used as @id/x before any @+id/x: declared in an overlay of their own
        Path compat = resOut.resolve("_compat/values");
        Files.createDirectories(compat);
        StringBuilder ids = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        // Every name in usedIds is declared, whether or not some file also declares it with @+id.
        for (String id : usedIds) ids.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
        ids.append("</resources>\n");
        Files.writeString(compat.resolve("ids.xml"), ids);

        // aapt gives the leftmost -S directory precedence, so the app's res overrides the compat
        // ids, which override the libraries.
        if (Files.isDirectory(res)) resDirs.add(res.toString());
        resDirs.add(resOut.resolve("_compat").toString());
        for (Path d : libResDirs) resDirs.add(d.toString());

        // 3. aapt
        deleteTree(gen);
        Files.createDirectories(gen);
        // -m writes R.java under package folders in gen. --auto-add-overlay lets later -S
        // directories add new resources. --output-text-symbols puts R.txt in out for step 4.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", manifest.toString(), "-I", framework.toString(), "-J", gen.toString(),
                "-F", out.resolve("resources.ap_").toString(), "--output-text-symbols", out.toString()));
        if (Files.isDirectory(mergedAssets)) { cmd.add("-A"); cmd.add(mergedAssets.toString()); }
        for (String d : resDirs) { cmd.add("-S"); cmd.add(d); }
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // The program exits before the stamp is written, so the next run tries again.
        if (p.waitFor() != 0) { System.err.println("AndroidRes: aapt failed"); System.exit(1); }

        // 4. library R classes from the app's R.txt
        Map<String, String> values = new HashMap<>();
        // R.txt lines read "type class name value". The limit of 4 keeps int[] values such as "{
        // 0x7f010001, 0x7f010002 }" whole, keyed as "class name", for example "id foo".
        for (String line : Files.readAllLines(out.resolve("R.txt"))) {
            String[] f = line.split(" ", 4);
            if (f.length == 4) values.put(f[1] + " " + f[2], f[3]);
        }
        for (Map.Entry<String, Path> e : libRTxt.entrySet()) {
            // The app's own package is skipped because aapt already wrote its R into gen.
            if (e.getKey().equals(arg.get("package"))) continue;
            writeLibraryR(gen, e.getKey(), Files.readAllLines(e.getValue()), values);
        }

        // 5. one resources apk and Robolectric config per product family (name:topLevelProductId:configId),
        // as the app's flavours would build: an overlay gives the family's top_level_product_id and
        // config_id, and the resource ids stay those of R.
        for (String family : arg.get("families").split(",")) {
            String[] f = family.split(":");
            Path dir = out.resolve("families").resolve(f[0]);
            Files.createDirectories(dir.resolve("res/values"));
            // The overlay is the first -S directory, so its two integers override same-named ones
            // from the app and library resources.
            Files.writeString(dir.resolve("res/values/family.xml"), "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n"
                    + "  <integer name=\"top_level_product_id\">" + f[1] + "</integer>\n"
                    + "  <integer name=\"config_id\">" + f[2] + "</integer>\n</resources>\n");
            Files.createDirectories(dir.resolve("gen"));
            List<String> familyCmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                    "-M", manifest.toString(), "-I", framework.toString(), "-J", dir.resolve("gen").toString(), "-F", dir.resolve("resources.ap_").toString(),
                    "--output-text-symbols", dir.toString()));
            if (Files.isDirectory(mergedAssets)) { familyCmd.add("-A"); familyCmd.add(mergedAssets.toString()); }
            familyCmd.add("-S"); familyCmd.add(dir.resolve("res").toString());
            Path flavourRes = flavourRes(res, f[0]);
            if (Files.isDirectory(flavourRes)) { familyCmd.add("-S"); familyCmd.add(flavourRes.toString()); }
            for (String d : resDirs) { familyCmd.add("-S"); familyCmd.add(d); }
            p = new ProcessBuilder(familyCmd).inheritIO().start();
            // The family's R.txt must match the main one exactly. Any shifted id fails the build,
            // so the single set of R classes from steps 3 and 4 fits every family apk.
            if (p.waitFor() != 0 || !Files.readString(dir.resolve("R.txt")).equals(Files.readString(out.resolve("R.txt")))) {
                System.err.println("AndroidRes: aapt failed for the product family " + f[0]);
                System.exit(1);
            }
            Path cfg = dir.resolve("test-config/com/android/tools/test_config.properties");
            Files.createDirectories(cfg.getParent());
            // Only the apk path differs between families. Resources and assets point at the app's
            // res folder and the shared merged assets.
            Files.writeString(cfg, "android_merged_manifest=" + manifest.toAbsolutePath() + "\n"
                    + "android_merged_resources=" + res.toAbsolutePath() + "\n"
                    + "android_merged_assets=" + mergedAssets.toAbsolutePath() + "\n"
                    + "android_resource_apk=" + dir.resolve("resources.ap_").toAbsolutePath() + "\n"
                    + "android_custom_package=" + arg.get("package") + "\n");
        }
        // Written last, only after every family succeeded, so a failed run never looks up to date.
        Files.writeString(stampFile, stamp);
    }

    /**
     * The file holds paths joined by the platform path separator. Blank content gives an empty,
     * modifiable list, and the trim drops leading and trailing whitespace.
     */
    static List<Path> readList(String file) throws IOException {
        String s = Files.readString(Paths.get(file)).trim();
        if (s.isEmpty()) return new ArrayList<>();
        return Arrays.stream(s.split(File.pathSeparator)).map(Paths::get).collect(Collectors.toList());
    }

    static int apiLevel(String folder) {
        // Takes the first "-v<digits>" followed by '-' or the end: drawable-anydpi-v26 gives 26,
        // and a folder without one gives 0. Digits too large for an int make parseInt throw.
        Matcher m = Pattern.compile("-v(\\d+)(-|$)").matcher(folder);
        return m.find() ? Integer.parseInt(m.group(1)) : 0;
    }

    /** src/<family>/res beside src/main/res. */
    static Path flavourRes(Path res, String family) {
        // Example: res at /p/app/src/main/res goes up two levels to /p/app/src, which gives
        // /p/app/src/free/res for the family "free".
        return res.toAbsolutePath().getParent().getParent().resolve(family).resolve("res");
    }

    static String stamp(List<Path> aars, Path... dirs) throws Exception {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        // Only the AAR path strings are hashed, not the AARs' contents.
        for (Path a : aars) md.update(a.toString().getBytes());
        // The manifest's folder goes up three levels to find this source:
        // /p/app/src/main/AndroidManifest.xml gives /p/app, so /p/app/tools/AndroidRes.java is
        // hashed.
        md.update(Files.readAllBytes(Paths.get(arg.get("manifest")).toAbsolutePath().getParent().getParent().getParent().resolve("tools/AndroidRes.java")));
        // The manifest itself is passed in as a file. Files.walk on a file yields just that file,
        // so it is hashed like any directory's files.
        for (Path d : dirs) {
            if (!Files.exists(d)) continue;
            try (Stream<Path> s = Files.walk(d)) {
                // Sorting makes the digest independent of walk order. Both path and content are
                // hashed, so renaming a file changes the stamp.
                for (Path f : s.filter(Files::isRegularFile).sorted().collect(Collectors.toList())) {
                    md.update(f.toString().getBytes());
                    md.update(Files.readAllBytes(f));
                }
            }
        }
        return HexFormat.of().formatHex(md.digest());
    }

    static Set<String> frameworkAttrs(Path framework) throws Exception {
        // The cache is not keyed by the framework path. Once written under out, it is reused until
        // out is cleared.
        Path cache = out.resolve("framework-attrs.txt");
        if (!Files.exists(cache)) {
            Process p = new ProcessBuilder("aapt", "dump", "resources", framework.toString()).redirectErrorStream(true).start();
            Set<String> names = new TreeSet<>();
            Matcher m = Pattern.compile("android:attr/([A-Za-z0-9_]+)").matcher(new String(p.getInputStream().readAllBytes()));
            while (m.find()) names.add(m.group(1));
            // waitFor runs only after all output has been read, so a full pipe cannot block aapt.
            // The exit status is not looked at.
            p.waitFor();
            Files.createDirectories(out);
            Files.write(cache, names);
        }
        return new HashSet<>(Files.readAllLines(cache));
    }

    static void unzipClasses(Path aar, Path dest) throws IOException {
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (Enumeration<? extends ZipEntry> e = zip.entries(); e.hasMoreElements(); ) {
                ZipEntry z = e.nextElement();
                // Takes classes.jar and any jar under libs/; each is streamed straight out of the
                // AAR.
                if (z.getName().equals("classes.jar") || (z.getName().startsWith("libs/") && z.getName().endsWith(".jar")))
                    unzipJar(zip.getInputStream(z), dest);
            }
        }
    }

    static void unzipJar(InputStream in, Path dest) throws IOException {
        try (ZipInputStream zin = new ZipInputStream(in)) {
            for (ZipEntry z; (z = zin.getNextEntry()) != null; ) {
                if (z.isDirectory() || z.getName().equals("META-INF/MANIFEST.MF")) continue;
                Path t = dest.resolve(z.getName()).normalize();
                Files.createDirectories(t.getParent());
                byte[] data = zin.readAllBytes();
                // Service files are merged: existing lines come first, then new ones, with
                // duplicates dropped in order. Providers from every jar stay listed. All other
                // files are overwritten by the last jar written.
                if (z.getName().startsWith("META-INF/services/") && Files.exists(t)) {
                    Set<String> lines = new LinkedHashSet<>(Files.readAllLines(t));
                    lines.addAll(Arrays.asList(new String(data, StandardCharsets.UTF_8).split("\n")));
                    Files.write(t, lines);
                } else {
                    Files.write(t, data);
                }
            }
        }
    }

    static String filterValues(String t, Set<String> fw) {
        // Both the self-closing and the empty-body <id> forms become <item type="id">, which is
        // the form collectIds also counts.
        t = t.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        t = t.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
        // Example: <dimen name="x">50%</dimen> becomes a fraction item holding 50%.
        t = t.replaceAll("<dimen name=\"([^\"]+)\">([-0-9.]+%)</dimen>", "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
        t = t.replaceAll("(?s)<overlayable.*?</overlayable>", "");
        t = t.replaceAll("(?s)<public\\b[^>]*/>", "");
        // styleables: duplicate attrs dropped, no format on android: attrs, unknown android: attrs become app attrs
        Matcher m = Pattern.compile("(?s)<declare-styleable name=\"[^\"]+\">(.*?)</declare-styleable>").matcher(t);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            String body = m.group(1);
            Set<String> seen = new HashSet<>();
            // Each attr is either self-closing or has a body up to </attr>. Its name is read from
            // the text inside the opening tag.
            Matcher a = Pattern.compile("(?s)<attr\\b([^>]*?)(/>|>.*?</attr>)").matcher(body);
            StringBuilder nb = new StringBuilder();
            while (a.find()) {
                Matcher nm = Pattern.compile("name=\"([^\"]+)\"").matcher(a.group(1));
                if (!nm.find()) continue;
                String name = nm.group(1), rep = a.group();
                // The second attr with the same name in one styleable is removed completely.
                if (!seen.add(name)) rep = "";
                else if (name.startsWith("android:")) {
                    String n = name.substring(8);
                    // A known framework attr is cut to a bare reference with no format. An unknown
                    // android:foo becomes the app attr android_foo with a broad format.
                    rep = fw.contains(n) ? "<attr name=\"" + name + "\"/>" : "<attr name=\"android_" + n + "\" format=\"color|reference|float|dimension|integer|boolean|string\"/>";
                }
                a.appendReplacement(nb, Matcher.quoteReplacement(rep));
            }
            a.appendTail(nb);
            // The styleable's own tag is kept, and only its body is swapped for the rebuilt one.
            m.appendReplacement(sb, Matcher.quoteReplacement(m.group().replace(body, nb.toString())));
        }
        m.appendTail(sb);
        t = sb.toString();
        // style items for framework attrs that API 29 lacks
        Matcher it = Pattern.compile("(?s)<item name=\"android:([A-Za-z0-9_]+)\"[^>]*>.*?</item>").matcher(t);
        sb = new StringBuilder();
        while (it.find()) it.appendReplacement(sb, Matcher.quoteReplacement(fw.contains(it.group(1)) ? it.group() : ""));
        it.appendTail(sb);
        return sb.toString();
    }

    static String filterXml(String t, Set<String> fw) {
        // Removes whitespace-led android:x="..." attributes whose x is not in fw; for example, "
        // android:foo=\"1\"" disappears when foo is unknown. Only the literal prefix "android" is
        // matched.
        Matcher m = Pattern.compile("\\s+android:([A-Za-z0-9_]+)=\"[^\"]*\"").matcher(t);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(fw.contains(m.group(1)) ? m.group() : ""));
        m.appendTail(sb);
        return sb.toString();
    }

    static void collectIds(String t, Set<String> used, Set<String> declared) {
        Matcher m = Pattern.compile("@(\\+?)id/([A-Za-z0-9_.]+)").matcher(t);
        while (m.find()) (m.group(1).isEmpty() ? used : declared).add(m.group(2));
        m = Pattern.compile("<item type=\"id\" name=\"([^\"]+)\"").matcher(t);
        while (m.find()) declared.add(m.group(1));
    }

    static List<Path> xmlFiles(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) {
            // Any walked path ending in .xml is returned, in walk order.
            return s.filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList());
        }
    }

    static void writeLibraryR(Path gen, String pkg, List<String> lines, Map<String, String> values) throws IOException {
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String line : lines) {
            String[] f = line.split(" ", 4);
            if (f.length < 4) continue;
            String v = values.get(f[1] + " " + f[2]);
            // A name the app's R.txt lacks gets 0, or "{ }" for int[]. Every field the library
            // expects still compiles.
            if (v == null) v = f[0].equals("int[]") ? "{ }" : "0";
            // TreeMap orders the nested classes by name, while fields keep the library R.txt's
            // line order.
            types.computeIfAbsent(f[1], k -> new StringBuilder())
                    .append("    public static final ").append(f[0]).append(' ').append(f[2]).append(" = ").append(v).append(";\n");
        }
        StringBuilder src = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> e : types.entrySet())
            src.append("  public static final class ").append(e.getKey()).append(" {\n").append(e.getValue()).append("  }\n");
        src.append("}\n");
        Path f = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(f.getParent());
        Files.writeString(f, src);
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order visits children before their parent, so each directory is empty when
            // it is deleted.
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}
