// Build helper run by Maven (exec-maven-plugin, phase generate-sources) as a single-file
// Java program: `java tools/AndroidPrep.java key=value ...`. JDK 11+; no dependencies.
//
// What it does, for an Android library built by plain Maven (no Gradle, no Android SDK):
//  1. unzips classes.jar (and libs/*.jar) of every AAR into target/classes
//     (test-only AARs into target/test-classes), so kotlinc/javac/surefire see them;
//  2. extracts each AAR's res/;
//  3. runs aapt2 compile + link (against an android-all jar that aapt2 can read) to produce
//     R.java for the library package and the binary resources apk;
//  4. writes one small R.java per AAR package (only the symbols of that AAR's R.txt, with the
//     final ids), because the AAR classes reference e.g. androidx.appcompat.R$attr at run time;
//  5. writes com/android/tools/test_config.properties for Robolectric (binary resources mode).
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AndroidPrep {
  static Map<String, String> a = new HashMap<>();

  public static void main(String[] args) throws Exception {
    for (String s : args) { int i = s.indexOf('='); a.put(s.substring(0, i), s.substring(i + 1)); }
    long t0 = System.currentTimeMillis();
    Path work = Paths.get(req("work"));
    Path classes = Paths.get(req("classes")), testClasses = Paths.get(req("testClasses"));
    Path gen = Paths.get(req("gen"));
    String pkg = req("package");
    String aapt2 = a.getOrDefault("aapt2", "aapt2");

    List<Path> mainAars = readList(req("mainAars"));
    List<Path> testOnly = new ArrayList<>(readList(req("testAars")));
    testOnly.removeAll(mainAars);

    deleteTree(work.resolve("res")); deleteTree(work.resolve("flat")); deleteTree(gen);
    Files.deleteIfExists(work.resolve("commands.txt"));
    Files.createDirectories(work.resolve("flat")); Files.createDirectories(gen);

    // 1 + 2: unpack AARs
    Map<String, Path> rTxt = new TreeMap<>();       // AAR package -> its R.txt
    List<Path> resDirs = new ArrayList<>();
    for (Path aar : mainAars) unpackAar(aar, classes, work, rTxt, resDirs);
    for (Path aar : testOnly) unpackAar(aar, testClasses, work, null, null);

    // 3: aapt2 compile + link
    List<String> link = new ArrayList<>(List.of(aapt2, "link", "-I", req("androidJar"),
        "--manifest", req("manifest"), "--auto-add-overlay",  // Robolectric (binary mode) parses the apk manifest
        "--java", gen.toString(), "--custom-package", pkg,
        "--output-text-symbols", work.resolve("R.txt").toString(),
        "-o", req("apk")));
    int n = 0;
    for (Path res : resDirs) {   // AAR resources first: later -R overlays win, so the library's own go last
      Path flat = work.resolve("flat").resolve(String.format("%03d-%s.zip", n++, res.getParent().getFileName()));
      run(aapt2, "compile", "--dir", res.toString(), "-o", flat.toString());
      link.add("-R"); link.add(flat.toString());
    }
    Path ownRes = Paths.get(req("res"));
    if (Files.isDirectory(ownRes)) {
      Path flat = work.resolve("flat").resolve("zzz-own.zip");
      run(aapt2, "compile", "--dir", ownRes.toString(), "-o", flat.toString());
      link.add("-R"); link.add(flat.toString());
    }
    run(link.toArray(new String[0]));

    // 4: R classes for the AAR packages
    Map<String, String> finalIds = new HashMap<>();   // "type name" -> "javaType|value"
    Map<String, String> owner = new HashMap<>();      // id -> "type/name", to catch clashes
    for (String line : Files.readAllLines(work.resolve("R.txt"))) {
      String[] p = line.split(" ", 4);
      if (p.length < 4) continue;
      finalIds.put(p[1] + " " + p[2], p[0] + "|" + p[3]);
      // aapt2 2.19 does not reject two types pinned (public.xml) to one type byte: it writes a broken table
      String prev = p[0].equals("int") && !p[1].equals("styleable") ? owner.putIfAbsent(p[3], p[1] + "/" + p[2]) : null;
      if (prev != null) throw new IllegalStateException("resource id " + p[3] + " given to " + prev + " and " + p[1] + "/" + p[2]);
    }
    int missing = 0;
    for (Map.Entry<String, Path> e : rTxt.entrySet()) {
      if (e.getKey().equals(pkg)) continue;
      Map<String, StringBuilder> byType = new TreeMap<>();
      for (String line : Files.readAllLines(e.getValue())) {
        String[] p = line.split(" ", 4);
        if (p.length < 4) continue;
        String f = finalIds.get(p[1] + " " + p[2]);
        if (f == null) { missing++; continue; }   // symbol of an older dependency version, gone now
        String[] jv = f.split("\\|", 2);
        String value = jv[0].equals("int[]") ? "{ " + jv[1].replaceAll("^\\{\\s*|\\s*}$", "") + " }" : jv[1];
        byType.computeIfAbsent(p[1], k -> new StringBuilder())
            .append("    public static final ").append(jv[0]).append(' ').append(p[2])
            .append(" = ").append(value).append(";\n");
      }
      if (byType.isEmpty()) continue;
      StringBuilder src = new StringBuilder("package " + e.getKey() + ";\n\npublic final class R {\n  private R() {}\n");
      byType.forEach((t, body) -> src.append("  public static final class ").append(t)
          .append(" {\n    private ").append(t).append("() {}\n").append(body).append("  }\n"));
      src.append("}\n");
      Path out = gen.resolve(e.getKey().replace('.', '/')).resolve("R.java");
      Files.createDirectories(out.getParent());
      Files.writeString(out, src);
    }

    // 5: Robolectric's build-system API file
    Path props = testClasses.resolve("com/android/tools/test_config.properties");
    Files.createDirectories(props.getParent());
    Properties p = new Properties();
    p.setProperty("android_merged_manifest", Paths.get(req("manifest")).toAbsolutePath().toString());
    p.setProperty("android_resource_apk", Paths.get(req("apk")).toAbsolutePath().toString());
    p.setProperty("android_custom_package", pkg);
    try (Writer w = Files.newBufferedWriter(props)) { p.store(w, "written by tools/AndroidPrep.java"); }

    System.out.printf("[AndroidPrep] %d AARs (+%d test-only), %d resource dirs, %d R classes, %d stale symbols skipped, %d ms%n",
        mainAars.size(), testOnly.size(), resDirs.size(), rTxt.size(), missing, System.currentTimeMillis() - t0);
  }

  static String req(String k) {
    String v = a.get(k);
    if (v == null || v.isEmpty()) throw new IllegalArgumentException("missing argument " + k + "=...");
    return v;
  }

  static List<Path> readList(String file) throws IOException {
    String s = Files.readString(Paths.get(file)).trim();
    if (s.isEmpty()) return new ArrayList<>();
    return Arrays.stream(s.split(File.pathSeparator)).map(Paths::get).distinct()
        .sorted(Comparator.comparing(Path::toString)).collect(Collectors.toList());
  }

  static void unpackAar(Path aar, Path classesDir, Path work, Map<String, Path> rTxt, List<Path> resDirs)
      throws IOException {
    try (ZipFile z = new ZipFile(aar.toFile())) {
      ZipEntry m = z.getEntry("AndroidManifest.xml");
      String manifest = m == null ? "" : new String(z.getInputStream(m).readAllBytes(), StandardCharsets.UTF_8);
      Matcher pm = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
      String name = pm.find() ? pm.group(1) : aar.getFileName().toString().replaceAll("\\.aar$", "");
      Path dir = work.resolve("res").resolve(name);
      boolean hasRes = false;
      for (ZipEntry e : Collections.list(z.entries())) {
        String en = e.getName();
        if (e.isDirectory()) continue;
        if (en.equals("classes.jar") || (en.startsWith("libs/") && en.endsWith(".jar"))) {
          try (ZipInputStream in = new ZipInputStream(z.getInputStream(e))) { unjar(in, classesDir, name); }
        } else if (resDirs != null && en.startsWith("res/")) {
          Path out = dir.resolve(en);
          Files.createDirectories(out.getParent());
          try (InputStream in = z.getInputStream(e)) { Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING); }
          hasRes = true;
        } else if (rTxt != null && en.equals("R.txt") && e.getSize() != 0) {
          Path out = dir.resolve("R.txt");
          Files.createDirectories(dir);
          try (InputStream in = z.getInputStream(e)) { Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING); }
          rTxt.put(name, out);
        }
      }
      if (hasRes) resDirs.add(dir.resolve("res"));
    }
  }

  static void unjar(ZipInputStream in, Path dest, String owner) throws IOException {
    for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
      String n = e.getName();
      if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")
          || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA)")) continue;
      Path out = dest.resolve(n).normalize();
      if (!out.startsWith(dest)) continue;
      if (n.endsWith(".kotlin_module") && Files.exists(out) && Files.size(out) != e.getSize()) {
        out = out.resolveSibling(out.getFileName().toString().replace(".kotlin_module", "-" + owner + ".kotlin_module"));
      }
      Files.createDirectories(out.getParent());
      Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
    }
  }

  static void run(String... cmd) throws IOException, InterruptedException {
    Files.writeString(Paths.get(req("work"), "commands.txt"), String.join(" ", cmd) + "\n",
        StandardOpenOption.CREATE, StandardOpenOption.APPEND);
    Process p;
    try {
      p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    } catch (IOException e) {
      throw new IOException("cannot run " + cmd[0] + " (Debian: apt-get install -y aapt; or -Daapt2=/path/to/aapt2)", e);
    }
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    int rc = p.waitFor();
    // aapt2 2.19 warns once per run about a chunk type of the newer android-all arsc; it is harmless
    String shown = out.lines().filter(l -> !l.contains("Unknown chunk type")).collect(Collectors.joining("\n"));
    if (!shown.isBlank()) System.out.println(shown);
    if (rc != 0) throw new IllegalStateException("exit " + rc + ": " + String.join(" ", cmd));
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
    }
  }
}
