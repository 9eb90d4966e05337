/*
 * Turns a folder of AAR and JAR dependencies plus the app's resources into what the JVM tests
 * load: classes extracted into the classes directory, a linked resource apk, generated R sources
 * and a properties file pointing at them. main runs the steps in a fixed order: it unpacks each
 * archive once, links app and library resources with aapt, then rebuilds each library's R from its
 * own R.txt using the values of the linked R.txt. The arg map, filled first, feeds every later
 * step. sanitize, readRtxt, writeLibraryR and restoreFrameworkAttrs are helpers reached only from
 * main.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by maven-antrun (JDK single-file program): unpacks the AARs, puts their classes on the class path
 * (target/classes), links the app's and the libraries' resources with Debian's aapt against framework-res.apk,
 * writes the app's R (also under the extra app packages) and one R per library package, and the
 * test_config.properties through which Robolectric finds the manifest and the resource apk.
 */
public class AndroidResources {
    /**
     * Every argument must contain '='; the key is the text before the first '=' and the value all
     * after it, so "a=b=c" stores key a with value "b=c".
     */
    static Map<String, String> arg = new HashMap<>();

    public static void main(String[] args) throws Exception {
        for (String a : args) { int i = a.indexOf('='); arg.put(a.substring(0, i), a.substring(i + 1)); }
        Path aarFiles = Paths.get(arg.get("aarFiles")), aarDir = Paths.get(arg.get("aarDir"));
        Path classes = Paths.get(arg.get("classesDir")), out = Paths.get(arg.get("outDir")), gen = Paths.get(arg.get("genDir"));
        Files.createDirectories(classes); Files.createDirectories(out); Files.createDirectories(gen);
        List<Path> libs = new ArrayList<>();
        try (Stream<Path> s = Files.list(aarFiles)) {
            // Sorting makes both the unpack order and the later -S order of libraries follow the
            // file names.
            for (Path aar : s.filter(p -> p.toString().endsWith(".aar") || p.toString().endsWith(".jar")).sorted().collect(Collectors.toList())) {
                // The directory is named after the archive without its extension, e.g. "lib.aar"
                // unpacks into aarDir/lib.
                Path dir = aarDir.resolve(aar.getFileName().toString().replaceAll("\\.[aj]ar$", ""));
                Path done = dir.resolve(".unpacked");
                // The marker is created only after all unpacking succeeded, so an interrupted run
                // redoes that archive next time.
                if (!Files.exists(done)) {
                    if (aar.toString().endsWith(".jar")) {
                        unzip(aar, classes, AndroidResources::classEntry);
                    } else {
                        unzip(aar, dir, n -> true);
                        for (Path jar : jars(dir)) unzip(jar, classes, AndroidResources::classEntry);
                        if (Files.isDirectory(dir.resolve("res"))) sanitize(dir.resolve("res"), dir.resolve("res-aapt"));
                    }
                    // A plain jar unpacks into classes, so its own directory does not exist yet
                    // and must be made to hold the marker.
                    Files.createDirectories(dir);
                    Files.createFile(done);
                }
                // Plain jars are listed too; the later loops skip any directory lacking res-aapt,
                // R.txt or a manifest.
                libs.add(dir);
            }
        }
        // aapt: app resources first (the first -S wins), then each library's
        List<String> cmd = new ArrayList<>(List.of(arg.get("aapt"), "package", "-f", "-m", "--auto-add-overlay",
                "-M", arg.get("manifest"), "-I", arg.get("androidJar"), "-S", arg.get("appRes")));
        // Only libraries whose res was sanitized are linked, each after the app's resources.
        for (Path lib : libs) if (Files.isDirectory(lib.resolve("res-aapt"))) { cmd.add("-S"); cmd.add(lib.resolve("res-aapt").toString()); }
        // -J writes the app's R.java into gen; --output-text-symbols writes the linked R.txt into
        // out, which is read below.
        cmd.addAll(List.of("-J", gen.toString(), "-F", out.resolve("resources.ap_").toString(), "--output-text-symbols", out.toString()));
        String extra = arg.getOrDefault("extraAppPackages", "");
        if (!extra.isEmpty()) { cmd.add("--extra-packages"); cmd.add(extra); }
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // The merged output is drained before waitFor so aapt cannot stall on a full pipe; it is
        // printed only on failure.
        String log = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) { System.err.println(log); throw new IllegalStateException("aapt failed"); }

        // library R classes: each AAR's own symbols with the values of the linked table
        Map<String, String[]> table = readRtxt(out.resolve("R.txt"));
        // The app package and the extra ones are joined with ':' and split again; a library
        // declaring any of them is skipped, since aapt already wrote those R classes.
        Set<String> appPackages = new HashSet<>(Arrays.asList((arg.get("appPackage") + ":" + extra).split(":")));
        Map<String, Map<String, String[]>> perPackage = new TreeMap<>();
        for (Path lib : libs) {
            Path rtxt = lib.resolve("R.txt"), manifest = lib.resolve("AndroidManifest.xml");
            if (!Files.exists(rtxt) || !Files.exists(manifest)) continue;
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
            if (!m.find() || appPackages.contains(m.group(1))) continue;
            // Several AARs may share a package; putIfAbsent keeps the symbol of the first library
            // in sorted order.
            Map<String, String[]> symbols = perPackage.computeIfAbsent(m.group(1), k -> new LinkedHashMap<>());
            for (Map.Entry<String, String[]> e : readRtxt(rtxt).entrySet()) symbols.putIfAbsent(e.getKey(), e.getValue());
        }
        for (Map.Entry<String, Map<String, String[]>> e : perPackage.entrySet()) writeLibraryR(gen, e.getKey(), e.getValue(), table);

        Path testConfig = Paths.get(arg.get("testConfig"));
        Files.createDirectories(testConfig.getParent());
        // Paths are made absolute so Robolectric finds them whatever the working directory.
        Files.writeString(testConfig, "android_merged_manifest=" + Paths.get(arg.get("manifest")).toAbsolutePath() + "\n"
                + "android_resource_apk=" + out.resolve("resources.ap_").toAbsolutePath() + "\n"
                + "android_custom_package=" + arg.get("appPackage") + "\n");
    }

    static boolean classEntry(String n) {
        // Keeps class and resource entries, dropping module descriptors, multi-release copies, the
        // jar manifest and directory entries.
        return !n.endsWith("module-info.class") && !n.startsWith("META-INF/versions/") && !n.equals("META-INF/MANIFEST.MF") && !n.endsWith("/");
    }

    static List<Path> jars(Path dir) throws IOException {
        List<Path> r = new ArrayList<>();
        if (Files.exists(dir.resolve("classes.jar"))) r.add(dir.resolve("classes.jar"));
        if (Files.isDirectory(dir.resolve("libs"))) try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
            s.filter(p -> p.toString().endsWith(".jar")).forEach(r::add);
        }
        return r;
    }

    static void unzip(Path zip, Path to, java.util.function.Predicate<String> keep) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (e.isDirectory() || !keep.test(e.getName())) continue;
                // Later archives overwrite same-named files because of REPLACE_EXISTING.
                Path target = to.resolve(e.getName()).normalize();
                Files.createDirectories(target.getParent());
                Files.copy(in, target, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /** A copy of a library's res/ that the Android-10 aapt reads (see the build recipe). */
    static void sanitize(Path res, Path to) throws IOException {
        // Macros are gathered from every values* directory first, because a layout or another
        // values file may use one defined elsewhere; a name defined twice keeps the last one
        // walked.
        Map<String, String> macros = new HashMap<>();
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
        for (Path f : files) if (f.toString().endsWith(".xml") && f.getParent().getFileName().toString().startsWith("values")) {
            Matcher m = macro.matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        for (Path f : files) {
            String dirName = f.getParent().getFileName().toString();
            Matcher v = Pattern.compile("-v(\\d+)").matcher(dirName);
            // Directories qualified above API 29 are left out: values-v31 is skipped, values-v29
            // and drawable-v21 are kept.
            if (v.find() && Integer.parseInt(v.group(1)) > 29) continue;
            Path target = to.resolve(res.relativize(f));
            Files.createDirectories(target.getParent());
            if (!f.toString().endsWith(".xml")) { Files.copy(f, target, StandardCopyOption.REPLACE_EXISTING); continue; }
            String x = Files.readString(f);
            // Up to five rounds resolve macros whose values name other macros; matching only
            // before '"' or '<' keeps @macro/a from touching @macro/ab.
            for (int i = 0; i < 5 && x.contains("@macro/"); i++)
                for (Map.Entry<String, String> e : macros.entrySet()) x = x.replace("@macro/" + e.getKey() + "\"", e.getValue() + "\"").replace("@macro/" + e.getKey() + "<", e.getValue() + "<");
            // Macro definitions are removed once their uses are replaced.
            x = x.replaceAll("\\s*<macro name=\"[^\"]+\">[^<]*</macro>", "");
            if (dirName.startsWith("values")) {
                // In values files, <id> elements become id items, android: attributes lose their
                // format, percentage dimens become fraction items and lStar declarations are
                // dropped.
                x = x.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                x = x.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                x = x.replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"", "<attr name=\"$1\"")
                        .replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
                x = x.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
                x = x.replaceAll("\\s*<attr name=\"android:lStar\"\\s*/>", "");
            } else {
                // Outside values, a bare @id reference becomes @+id so the id is declared even
                // where no values file defines it.
                x = x.replace("\"@id/", "\"@+id/");
            }
            Files.writeString(target, x);
        }
    }

    /** type name -> {javaType, value} of the app's linked R.txt; styleables keep their declared order. */
    static Map<String, String[]> readRtxt(Path rtxt) throws IOException {
        // A line "int id foo 0x7f0b0001" gives key "id foo" and value {"int", "0x7f0b0001"}; the
        // limit of 4 keeps a styleable's whole "{ ... }" array in the last field.
        Map<String, String[]> t = new LinkedHashMap<>();
        for (String line : Files.readAllLines(rtxt)) {
            String[] f = line.split(" ", 4);
            if (f.length == 4) t.put(f[1] + " " + f[2], new String[]{f[0], f[3]});
        }
        return t;
    }

    /**
     * Framework attribute symbol name mapped to the attribute id that restoreFrameworkAttrs adds
     * back into styleable arrays.
     */
    static final Map<String, String> FRAMEWORK_ATTRS = Map.of("android_lStar", "0x01010647");

    static void writeLibraryR(Path gen, String pkg, Map<String, String[]> symbols, Map<String, String[]> table) throws IOException {
        // styleables holding a framework attribute that the API-29 link did not know (lStar) get it back, with the
        // library's own indexes for all their entries
        Set<String> restored = new HashSet<>();
        // A library key such as "styleable Foo_android_lStar" absent from the linked table marks
        // "styleable Foo" as restored.
        for (String key : symbols.keySet())
            for (String attr : FRAMEWORK_ATTRS.keySet())
                if (key.startsWith("styleable ") && key.endsWith("_" + attr) && !table.containsKey(key))
                    restored.add(key.substring(0, key.length() - attr.length() - 1));
        Map<String, StringBuilder> byType = new TreeMap<>();
        for (Map.Entry<String, String[]> sym : symbols.entrySet()) {
            String[] f = sym.getKey().split(" ", 2);
            String[] lib = sym.getValue(), v = table.get(sym.getKey());
            // The restored styleable this index entry belongs to, if any.
            String parent = restored.stream().filter(r -> sym.getKey().startsWith(r + "_")).findFirst().orElse(null);
            String value;
            // Arrays take the linked values, with lStar added back for restored styleables; a
            // symbol the link did not produce is left out.
            if (lib[0].equals("int[]")) {
                if (v == null) continue;
                value = restored.contains(sym.getKey()) ? restoreFrameworkAttrs(v[1]) : v[1];
            } else if (parent != null) {
                value = lib[1];
            } else {
                if (v == null) continue;
                value = v[1];
            }
            // f[0] is the resource type, grouping symbols into its nested class; f[1] is the field
            // name.
            byType.computeIfAbsent(f[0], k -> new StringBuilder()).append("    public static final ").append(lib[0]).append(' ')
                    .append(f[1]).append(" = ").append(value).append(";\n");
        }
        StringBuilder src = new StringBuilder("/* Generated by tools/AndroidResources.java from the library's R.txt. */\npackage ")
                .append(pkg).append(";\n\npublic final class R {\n");
        // The TreeMap emits the nested classes sorted by type name.
        for (Map.Entry<String, StringBuilder> e : byType.entrySet())
            src.append("  public static final class ").append(e.getKey()).append(" {\n").append(e.getValue()).append("  }\n");
        src.append("}\n");
        Path file = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(file.getParent());
        Files.writeString(file, src.toString());
    }

    /** Adds the framework attribute ids to a styleable array and sorts it, as a link against API 35 would. */
    static String restoreFrameworkAttrs(String values) {
        // "{ 0x010100d4, 0x7f040001 }" becomes "0x010100d4,0x7f040001" before splitting.
        String body = values.replaceAll("[{}\\s]", "");
        List<Long> ids = new ArrayList<>();
        for (String s : body.split(",")) if (!s.isEmpty()) ids.add(Long.decode(s));
        for (String id : FRAMEWORK_ATTRS.values()) ids.add(Long.decode(id));
        // Numeric sorting puts the added id in place: 0x010100d4, 0x7f040001 plus 0x01010647 gives
        // { 0x010100d4, 0x01010647, 0x7f040001 }.
        Collections.sort(ids);
        return ids.stream().map(i -> String.format("0x%08x", i)).collect(Collectors.joining(", ", "{ ", " }"));
    }
}
