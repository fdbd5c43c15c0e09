// Build step run by Maven with the Java source launcher: unpacks the AARs that Maven downloads and
// links the app's resources with Debian's aapt (v1), as ../shared/BUILD.md describes.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Selects the step by the first word: unpack, or link for any other word, which stays at a[0], so
 * link's arguments start at a[1].
 */
public class Aar {
    public static void main(String[] args) throws Exception {
        if (args[0].equals("unpack")) unpack(Path.of(args[1]), Path.of(args[2]), Path.of(args[3]), Path.of(args[4]), args[5]);
        else link(args);
    }

    /** unpack AARS CLASSES RES TEST_CLASSES TEST_PREFIX: classes.jar and libs/*.jar into CLASSES (TEST_CLASSES
     * for the AARs whose name starts with TEST_PREFIX), res/ and the manifest into RES/name. */
    static void unpack(Path aars, Path classes, Path res, Path testClasses, String testPrefix) throws IOException {
        // AARs go in sorted name order, so when two put a class at the same path under CLASSES,
        // the later one wins.
        for (Path aar : list(aars)) {
            // Only a trailing .aar is cut: core-1.0.aar gives core-1.0, which is the folder under
            // RES and the text tested against TEST_PREFIX.
            String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
            Path out = name.startsWith(testPrefix) ? testClasses : classes;
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                Map<String, String> files = new TreeMap<>();
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    // && binds tighter than ||, so this means classes.jar, or any .jar under libs/
                    // at any depth.
                    if (n.equals("classes.jar") || n.startsWith("libs/") && n.endsWith(".jar")) {
                        extractJar(zip.getInputStream(e), out);
                    } else if (!e.isDirectory() && (n.startsWith("res/") || n.equals("AndroidManifest.xml"))) {
                        // XML is held as text until rewrite has seen every file of this AAR,
                        // because a macro defined in one file may be used in another; other files
                        // are copied byte for byte.
                        if (n.endsWith(".xml")) files.put(n, new String(zip.getInputStream(e).readAllBytes(), "UTF-8"));
                        else write(res.resolve(name).resolve(n), zip.getInputStream(e).readAllBytes());
                    }
                }
                // The macro table is rebuilt for each call, so one AAR never sees another AAR's
                // macros.
                rewrite(files);
                for (Map.Entry<String, String> f : files.entrySet()) write(res.resolve(name).resolve(f.getKey()), f.getValue().getBytes("UTF-8"));
            }
        }
    }

    /** Rewrites the aapt2-only syntax that aapt v1 rejects. */
    static void rewrite(Map<String, String> files) {
        Map<String, String> macros = new HashMap<>();
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
        for (Map.Entry<String, String> f : files.entrySet()) {
            Matcher m = macro.matcher(f.getValue());
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
            // replaceAll resets the matcher and removes every definition from the file; a name
            // defined twice keeps the last one in path order.
            f.setValue(m.replaceAll(""));
        }
        for (Map.Entry<String, String> f : files.entrySet()) {
            String s = f.getValue();
            // Up to five passes resolve macros that point at macros: a = @macro/b and b = 4dp
            // gives @macro/b, then 4dp. An unknown name stays as written, so the loop then runs
            // all five passes.
            for (int i = 0; i < 5 && s.contains("@macro/"); i++) {
                Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(s);
                // quoteReplacement keeps a dollar sign or backslash in a macro value literal.
                s = m.replaceAll(r -> Matcher.quoteReplacement(macros.getOrDefault(r.group(1), r.group())));
            }
            // This also matches qualified folders such as res/values-v21. There, ids become items,
            // format is dropped from redeclared android: attrs in either attribute order, and a
            // dimen ending in %, such as 50%, becomes a dimen item with format fraction.
            if (f.getKey().startsWith("res/values")) {
                s = s.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                        .replaceAll("<id name=\"([^\"]+)\">([^<]*)</id>", "<item type=\"id\" name=\"$1\">$2</item>")
                        .replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1")
                        .replaceAll("<attr format=\"[^\"]*\"\\s+(name=\"android:[^\"]+\")", "<attr $1")
                        .replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item type=\"dimen\" name=\"$1\" format=\"fraction\">$2</item>");
            } else if (f.getKey().startsWith("res/")) {
                // A quoted value starting @id/ becomes @+id/, which declares the id where it is
                // used. The manifest is not under res/, so it only gets macro substitution.
                s = s.replace("\"@id/", "\"@+id/");
            }
            f.setValue(s);
        }
    }

    /** link MANIFEST APP_RES AAR_RES FRAMEWORK_APK ANDROID_ALL_JAR GEN_DIR APK_OUT EXTRA_PACKAGES LIB_CLASSES
     * SOURCES...: R.java for the app, EXTRA_PACKAGES and each library package whose classes use an R class;
     * a library's R keeps only the names that the library classes or the SOURCES use. */
    static void link(String[] a) throws Exception {
        Path aarRes = Path.of(a[3]), gen = Path.of(a[6]), apk = Path.of(a[7]);
        Path extra = androidExtra(Path.of(a[5]), apk.resolveSibling("android-extra"));
        // -m writes R.java under package folders in -J, and --auto-add-overlay lets library -S
        // folders add resources the app lacks. The app's res comes first, so its resources take
        // precedence.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", a[1], "-S", a[2]));
        Set<String> packages = new TreeSet<>(Arrays.asList(a[8].split(",")));
        Set<String> used = new HashSet<>(), names = new HashSet<>();
        // A class file names R classes in slash form, as in androidx/core/R$string, which gives
        // androidx.core. Source text writes R.string and does not match.
        Pattern rClass = Pattern.compile("([A-Za-z0-9_/]+)/R\\$"), word = Pattern.compile("\\w+");
        for (int i = 9; i < a.length; i++) {
            try (Stream<Path> files = Files.walk(Path.of(a[i]))) {
                for (Path c : (Iterable<Path>) files.filter(f -> f.toString().matches(".*\\.(class|java|kt)"))::iterator) {
                    // ISO-8859-1 maps each byte to one char, so binary class files decode without
                    // error.
                    String text = new String(Files.readAllBytes(c), "ISO-8859-1");
                    for (Matcher m = rClass.matcher(text); m.find(); ) used.add(m.group(1).replace('/', '.'));
                    for (Matcher m = word.matcher(text); m.find(); ) { names.add(m.group()); names.add(m.group().substring(1)); } // a class file's length byte may lead the name
                }
            }
        }
        Pattern pkg = Pattern.compile("package=\"([^\"]+)\"");
        for (Path lib : list(aarRes)) {
            if (Files.isDirectory(lib.resolve("res"))) cmd.addAll(List.of("-S", lib.resolve("res").toString()));
            // Every folder under AAR_RES needs an AndroidManifest.xml, or readString throws.
            Matcher m = pkg.matcher(Files.readString(lib.resolve("AndroidManifest.xml")));
            // A library gets an R.java only when some scanned class uses its R class.
            if (m.find() && used.contains(m.group(1))) packages.add(m.group(1));
        }
        Files.createDirectories(gen);
        // (?s) lets .* span lines, and the greedy first .* makes this the last package attribute
        // in MANIFEST.
        packages.add(new String(Files.readAllBytes(Path.of(a[1])), "UTF-8").replaceAll("(?s).*package=\"([^\"]+)\".*", "$1"));
        cmd.addAll(List.of("-I", a[4], "-I", extra.toString(), "--extra-packages", String.join(":", packages),
                "-J", gen.toString(), "-F", apk.toString()));
        run(cmd);
        for (String p : packages) {
            Path r = gen.resolve(p.replace('.', '/')).resolve("R.java");
            // a[8] is tested as one string, so a package whose name appears in it keeps every
            // field. Every other package, the app's too unless listed, keeps only names seen in
            // the scanned files. A package with no R.java is skipped.
            if (Files.exists(r)) Files.write(r, trim(Files.readAllLines(r), a[8].contains(p) ? null : names));
        }
    }

    /** Drops the comments and the fields whose names are not in keep (when keep is not null). */
    static List<String> trim(List<String> lines, Set<String> keep) {
        Pattern field = Pattern.compile("\\s*public static final int(\\[\\])? (\\w+)\\s*=.*");
        List<String> out = new ArrayList<>();
        boolean keeping = true, inArray = false, inComment = false;
        for (String line : lines) {
            String t = line.trim();
            if (inComment || t.startsWith("/*")) {
                inComment = !t.contains("*/");
                continue;
            }
            Matcher m = field.matcher(line);
            if (m.matches()) {
                keeping = keep == null || keep.contains(m.group(2));
                inArray = !line.contains(";");
            } else if (!inArray) {
                // Other lines outside arrays, such as class headers and braces, are always kept,
                // so nested R classes stay whole even when all their fields go.
                keeping = true;
            }
            if (keeping) out.add(line);
            // This is checked after the add, so a dropped array's closing line is dropped with it.
            if (inArray && line.contains("};")) inArray = false;
        }
        return out;
    }

    /** Android resources newer than Debian's framework-res.apk (API 29) that the AARs use, declared at
     * their real ids from android-all: the attribute lStar and the system_* colours. */
    static Path androidExtra(Path androidAll, Path dir) throws Exception {
        Path apk = dir.resolveSibling("android-extra.apk");
        StringBuilder values = new StringBuilder("<resources>\n<attr name=\"lStar\" format=\"float\"/>\n");
        // With a null parent, classes load from the android-all jar alone, not from the build's
        // classpath.
        try (java.net.URLClassLoader loader = new java.net.URLClassLoader(new java.net.URL[]{androidAll.toUri().toURL()}, null)) {
            List<java.lang.reflect.Field> fields = new ArrayList<>(List.of(loader.loadClass("android.R$attr").getField("lStar")));
            for (java.lang.reflect.Field f : loader.loadClass("android.R$color").getFields()) {
                if (f.getName().startsWith("system_")) {
                    fields.add(f);
                    values.append("<color name=\"").append(f.getName()).append("\">#757575</color>\n");
                }
            }
            for (java.lang.reflect.Field f : fields) {
                String type = f.getDeclaringClass().getSimpleName();
                // getInt(null) reads the static id, and %08x pads it to eight hex digits: 255
                // gives 0x000000ff.
                values.append(String.format("<public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", type, f.getName(), f.getInt(null)));
            }
        }
        write(dir.resolve("res/values/public.xml"), values.append("</resources>\n").toString().getBytes("UTF-8"));
        write(dir.resolve("AndroidManifest.xml"), "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n".getBytes("UTF-8"));
        run(List.of("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-S", dir.resolve("res").toString(), "-F", apk.toString()));
        return apk;
    }

    static void run(List<String> cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // Any nonzero exit stops the build. The message names only the first three words, e.g.
        // failed: aapt package -f.
        if (p.waitFor() != 0) throw new IllegalStateException("failed: " + String.join(" ", cmd.subList(0, 3)));
    }

    static List<Path> list(Path dir) throws IOException {
        try (Stream<Path> s = Files.list(dir)) { return s.sorted().collect(Collectors.toList()); }
    }

    static void extractJar(InputStream in, Path out) throws IOException {
        ZipInputStream jar = new ZipInputStream(in);
        for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
            // The jar manifest is skipped. Every other file lands at its path under out and
            // replaces one of the same name from an earlier jar.
            if (!e.isDirectory() && !e.getName().equals("META-INF/MANIFEST.MF")) write(out.resolve(e.getName()), jar.readAllBytes());
        }
    }

    static void write(Path file, byte[] bytes) throws IOException {
        Files.createDirectories(file.getParent());
        Files.write(file, bytes);
    }
}
