/*
 * Prepares the target tree in a fixed order, and each step depends on the one before it. The res
 * work tree is cleared first. Test AARs are unpacked before main AARs, rewriteResources runs only
 * after every library's res has been copied, aapt then runs once, and writeLibraryR must come last
 * because it reads the R.txt that aapt writes. unpackAll fills two structures that main owns: the
 * ordered list of res directories passed to aapt as -S, and the map from library package to that
 * library's R.txt files.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by Maven in generate-sources (java build/AarPrep.java TARGET SRC_MAIN FRAMEWORK_RES):
 * unpacks the AARs' classes into target/classes (test AARs into target/test-classes), rewrites the
 * libraries' resources for Debian's aapt (v1), runs aapt over the app's and the libraries' res, and
 * writes R for the app and for each library package with the app's final values.
 */
public class AarPrep {
  /**
   * Both are set by main from the first two arguments and are read only there.
   */
  static Path target, srcMain;

  public static void main(String[] args) throws Exception {
    target = Paths.get(args[0]);
    srcMain = Paths.get(args[1]);
    String frameworkRes = args[2];
    Path resRoot = target.resolve("aapt/res");
    // The res tree is wiped first, so res from an AAR that is no longer present is not passed to
    // aapt again.
    deleteTree(resRoot);
    Files.createDirectories(resRoot);

    List<String> resDirs = new ArrayList<>();
    Map<String, List<Path>> libSymbols = new LinkedHashMap<>();
    Path appRes = resRoot.resolve("app/res");
    if (Files.isDirectory(srcMain.resolve("res"))) {
      // The app's res is copied rather than used in place, because rewriteResources edits every
      // XML under resRoot and must not change src/main.
      copyTree(srcMain.resolve("res"), appRes);
      resDirs.add(appRes.toString());
    }
    // Test AARs get no res root, so only their jars land in test-classes; their res, R.txt and
    // package are not recorded.
    unpackAll(target.resolve("aar-test"), target.resolve("test-classes"), null, null, null);
    unpackAll(target.resolve("aar"), target.resolve("classes"), resRoot, resDirs, libSymbols);

    rewriteResources(resRoot);

    Path gen = target.resolve("generated-sources/r");
    deleteTree(gen);
    Files.createDirectories(gen);
    // -m creates package directories under gen. --output-text-symbols writes R.txt into
    // target/aapt, the file writeLibraryR reads.
    List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
        "-M", srcMain.resolve("AndroidManifest.xml").toString(), "-I", frameworkRes,
        "-J", gen.toString(), "-F", target.resolve("aapt/resources.ap_").toString(),
        "--output-text-symbols", target.resolve("aapt").toString()));
    if (Files.isDirectory(srcMain.resolve("assets"))) {
      cmd.addAll(List.of("-A", srcMain.resolve("assets").toString()));
    }
    // The app's res is always first in this list, followed by each library's res in sorted
    // AAR-name order.
    for (String dir : resDirs) {
      cmd.addAll(List.of("-S", dir));
    }
    // Any non-zero exit stops the build before any library R is written; inheritIO sends aapt's
    // messages to the build log.
    Process aapt = new ProcessBuilder(cmd).inheritIO().start();
    if (aapt.waitFor() != 0) {
      throw new IllegalStateException("aapt failed");
    }
    writeLibraryR(target.resolve("aapt/R.txt"), libSymbols, gen);
  }

  /** Unzips each AAR's classes.jar and libs/*.jar into classesDir, and its res next to the app's. */
  static void unpackAll(Path aarDir, Path classesDir, Path resRoot, List<String> resDirs,
      Map<String, List<Path>> libSymbols) throws IOException {
    // A missing AAR directory means there is nothing to unpack, and classesDir is not created.
    if (!Files.isDirectory(aarDir)) {
      return;
    }
    Files.createDirectories(classesDir);
    List<Path> aars;
    try (Stream<Path> s = Files.list(aarDir)) {
      // Sorting fixes the order, so when two AARs hold the same class file, the one later by name
      // overwrites the earlier.
      aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
    }
    for (Path aar : aars) {
      // foo.aar becomes foo, the directory under resRoot that holds that AAR's res and R.txt.
      String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
      try (ZipFile zip = new ZipFile(aar.toFile())) {
        String pkg = null;
        for (ZipEntry e : Collections.list(zip.entries())) {
          String n = e.getName();
          if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
            try (InputStream in = zip.getInputStream(e)) {
              unjar(in, classesDir);
            }
          } else if (resRoot != null && n.startsWith("res/") && !e.isDirectory()) {
            // For example, res/values/values.xml in foo.aar lands at
            // resRoot/foo/res/values/values.xml.
            Path out = resRoot.resolve(name).resolve(n);
            Files.createDirectories(out.getParent());
            try (InputStream in = zip.getInputStream(e)) {
              Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
          } else if (n.equals("AndroidManifest.xml")) {
            String manifest = new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8);
            // Only the first package attribute is taken. A manifest without one leaves pkg null,
            // and that AAR gets no library R.
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
            pkg = m.find() ? m.group(1) : null;
          } else if (resRoot != null && n.equals("R.txt")) {
            Path out = resRoot.resolve(name).resolve("R.txt");
            Files.createDirectories(out.getParent());
            try (InputStream in = zip.getInputStream(e)) {
              Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
          }
        }
        // In the test pass only the jar entries above apply, so no res directory or symbols are
        // recorded.
        if (resRoot == null) {
          continue;
        }
        Path res = resRoot.resolve(name).resolve("res");
        if (Files.isDirectory(res)) {
          resDirs.add(res.toString());
        }
        Path rtxt = resRoot.resolve(name).resolve("R.txt");
        // An R.txt is registered only if the AAR declared a package and the file is non-empty.
        // AARs that share a package append to one list, which writeLibraryR merges.
        if (pkg != null && Files.exists(rtxt) && Files.size(rtxt) > 0) {
          libSymbols.computeIfAbsent(pkg, k -> new ArrayList<>()).add(rtxt);
        }
      }
    }
  }

  static void unjar(InputStream in, Path dir) throws IOException {
    ZipInputStream jar = new ZipInputStream(in);
    for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
      // Because && binds tighter than ||, directories are skipped, and so are META-INF entries
      // other than .kotlin_module files and META-INF/services registrations.
      if (e.isDirectory() || e.getName().startsWith("META-INF/") && !e.getName().endsWith(".kotlin_module")
          && !e.getName().startsWith("META-INF/services/")) {
        continue;
      }
      Path out = dir.resolve(e.getName());
      Files.createDirectories(out.getParent());
      // Copying from a ZipInputStream reads only the current entry, so the loop can go on to the
      // next one; an existing file of the same path is replaced.
      Files.copy(jar, out, StandardCopyOption.REPLACE_EXISTING);
    }
  }

  /** The rules aapt v1 needs on AGP-merged resources: macros, id tags, forward ids, fractions, styleables. */
  static void rewriteResources(Path resRoot) throws IOException {
    List<Path> xmls;
    try (Stream<Path> s = Files.walk(resRoot)) {
      xmls = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
    }
    // Macros are gathered from every values directory of the app and all libraries before any file
    // is rewritten, so a file can use a macro that another file declares. A repeated name keeps
    // the last value read.
    Map<String, String> macros = new HashMap<>();
    Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
    for (Path p : xmls) {
      if (p.getParent().getFileName().toString().startsWith("values")) {
        Matcher m = macro.matcher(read(p));
        while (m.find()) {
          macros.put(m.group(1), m.group(2).trim());
        }
      }
    }
    Pattern styleable = Pattern.compile("<declare-styleable[^>]*>.*?</declare-styleable>", Pattern.DOTALL);
    Pattern attrName = Pattern.compile("<attr name=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>)", Pattern.DOTALL);
    for (Path p : xmls) {
      String dir = p.getParent().getFileName().toString();
      String s = read(p);
      String orig = s;
      // Up to five passes resolve macros whose values name other macros. A reference is replaced
      // only where it ends at a quote or '<', so @macro/ab is not cut short by a macro named a.
      // With a = @macro/b and b = 4dp, "@macro/a" becomes "4dp" within two passes.
      for (int pass = 0; pass < 5 && s.contains("@macro/"); pass++) {
        for (Map.Entry<String, String> e : macros.entrySet()) {
          s = s.replace("@macro/" + e.getKey() + "\"", e.getValue() + "\"")
              .replace("@macro/" + e.getKey() + "<", e.getValue() + "<");
        }
      }
      if (dir.startsWith("values")) {
        s = macro.matcher(s).replaceAll("");
        // For example, <id name="x"/> becomes <item type="id" name="x"/>.
        s = s.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        // Only percentages change: a dimen of 50% becomes a fraction-format item, while 16dp is
        // left as it is.
        s = s.replaceAll("<dimen name=\"([^\"]+)\">([0-9.]+%)</dimen>",
            "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
        Matcher m = styleable.matcher(s);
        StringBuilder out = new StringBuilder();
        while (m.find()) {
          // Inside each declare-styleable, format is dropped from android: attrs, whether it is
          // written before or after name.
          String block = m.group().replaceAll("<attr format=\"[^\"]*\" (name=\"android:)", "<attr $1")
              .replaceAll("(<attr name=\"android:[^\"]+\") format=\"[^\"]*\"", "$1");
          // The seen set is per block: an attr repeated in one styleable keeps only its first
          // occurrence, while the same attr in two styleables stays in both.
          Set<String> seen = new HashSet<>();
          Matcher a = attrName.matcher(block);
          StringBuilder b = new StringBuilder();
          while (a.find()) {
            a.appendReplacement(b, seen.add(a.group(1)) ? Matcher.quoteReplacement(a.group()) : "");
          }
          a.appendTail(b);
          m.appendReplacement(out, Matcher.quoteReplacement(b.toString()));
        }
        m.appendTail(out);
        s = out.toString();
      } else if (dir.startsWith("layout")) {
        // Every "@id/ in a layout becomes "@+id/, which declares the id if no values file does.
        s = s.replace("\"@id/", "\"@+id/");
      }
      if (!s.equals(orig)) {
        Files.writeString(p, s);
      }
    }
  }

  /** One R per library package, holding that library's symbols with the app's final values. */
  static void writeLibraryR(Path appRtxt, Map<String, List<Path>> libSymbols, Path gen) throws IOException {
    // The app's symbols are keyed by type and name, and each value is the whole line. For example,
    // "int string app_name 0x7f0b0001" is stored under "string app_name".
    Map<String, String> values = new HashMap<>();
    for (String line : Files.readAllLines(appRtxt)) {
      String[] f = line.split(" ", 4);
      values.put(f[1] + " " + f[2], line);
    }
    for (Map.Entry<String, List<Path>> lib : libSymbols.entrySet()) {
      // No library R is written for this package; the app's own code takes its R and bindings from
      // it.
      if (lib.getKey().equals("com.fennevo.findword")) {
        continue;
      }
      // TreeMap sorts the nested classes by type name, so the output does not vary between runs.
      Map<String, List<String>> byType = new TreeMap<>();
      List<String> lines = new ArrayList<>();
      for (Path rtxt : lib.getValue()) {
        lines.addAll(Files.readAllLines(rtxt));
      }
      for (String line : lines) {
        String[] f = line.split(" ", 4);
        if (f.length < 3) {
          continue;
        }
        // Lines with fewer than three fields are skipped, and a library symbol missing from the
        // app's R.txt is dropped.
        String app = values.get(f[1] + " " + f[2]);
        if (app == null) {
          continue;
        }
        String[] v = app.split(" ", 4);
        // "int[] styleable Foo { 0x1, 0x2 }" yields "public static int[] Foo = new int[] { 0x1,
        // 0x2 };". "int string a 0x7f0b0001" yields "public static int a = 0x7f0b0001;".
        String decl = v[0].equals("int[]")
            ? "public static int[] " + v[2] + " = new int[] " + v[3] + ";"
            : "public static int " + v[2] + " = " + v[3] + ";";
        byType.computeIfAbsent(v[1], k -> new ArrayList<>()).add(decl);
      }
      StringBuilder java = new StringBuilder("package " + lib.getKey() + ";\n\npublic final class R {\n");
      for (Map.Entry<String, List<String>> type : byType.entrySet()) {
        java.append("  public static final class ").append(type.getKey()).append(" {\n");
        // LinkedHashSet drops identical declarations, for example when two AARs of one package
        // list the same symbol, and keeps first-seen order.
        for (String decl : new LinkedHashSet<>(type.getValue())) {
          java.append("    ").append(decl).append('\n');
        }
        java.append("  }\n");
      }
      java.append("}\n");
      // The package decides the file: a.b.c goes to gen/a/b/c/R.java.
      Path out = gen.resolve(lib.getKey().replace('.', '/')).resolve("R.java");
      Files.createDirectories(out.getParent());
      Files.writeString(out, java);
    }
  }

  static String read(Path p) throws IOException {
    return new String(Files.readAllBytes(p), StandardCharsets.UTF_8);
  }

  static void copyTree(Path from, Path to) throws IOException {
    try (Stream<Path> s = Files.walk(from)) {
      for (Path p : (Iterable<Path>) s::iterator) {
        // Relativizing the root gives an empty path, so the first step creates to itself. walk
        // lists each directory before its contents, so parent directories exist before files are
        // copied into them.
        Path out = to.resolve(from.relativize(p).toString());
        if (Files.isDirectory(p)) {
          Files.createDirectories(out);
        } else {
          Files.copy(p, out, StandardCopyOption.REPLACE_EXISTING);
        }
      }
    }
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) {
      return;
    }
    try (Stream<Path> s = Files.walk(p)) {
      // Reverse order puts a/b/c before a/b and a, so each directory is already empty when it is
      // deleted.
      for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) {
        Files.delete(q);
      }
    }
  }
}
