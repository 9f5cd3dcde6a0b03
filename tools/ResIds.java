import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * Bridges the first commit's R.java files (the record of the fixed numeric ids) and aapt2.
 *
 * <pre>
 *   java ResIds.java stable  SRC_DIR NAMES_IDS OUT_STABLE_IDS [--strict]
 *   java ResIds.java check   SRC_DIR FINAL_IDS
 *   java ResIds.java stubs   GEN_DIR BASE_PKG PKG...
 * </pre>
 *
 * SRC_DIR is searched for files named R.java. NAMES_IDS / FINAL_IDS are files written by
 * {@code aapt2 link --emit-ids}: lines "pkg:type/name = 0x7f0c00c6". They give the real
 * resource names: R.java mangles '.', '-' and ':' in a name to '_' (styles mostly), so
 * "Theme_AppCompat_Light" is looked up as the resource "Theme.AppCompat.Light".
 * R.styleable is skipped: it holds arrays and indexes, not resource ids.
 *
 * <p>stubs: aapt2 wrote one full R class into GEN_DIR for BASE_PKG (--custom-package). The
 * classes of each AAR read the R class of their own package (androidx.appcompat.R$attr, ...).
 * Instead of N copies of the full R, each PKG gets a small R whose nested classes extend
 * BASE_PKG.R's: the JVM resolves a static field through the superclass, so
 * getstatic androidx/core/R$attr.alpha finds BASE_PKG.R$attr.alpha. BASE_PKG.R's nested
 * classes are made non-final for that.
 */
public class ResIds {
  private static final Pattern CLASS = Pattern.compile("\\bclass\\s+(\\w+)\\s*\\{");
  private static final Pattern FIELD =
      Pattern.compile("\\bint\\s+(\\w+)\\s*=\\s*(0[xX][0-9a-fA-F]+|-?\\d+)\\s*;");

  public static void main(String[] args) throws IOException {
    if (args.length >= 3 && args[0].equals("stubs")) {
      stubs(Path.of(args[1]), args[2], List.of(args).subList(3, args.length));
      return;
    }
    if (args.length < 3) {
      System.err.println("usage: ResIds stable SRC NAMES OUT [--strict] | check SRC IDS | stubs GEN BASE PKG...");
      System.exit(2);
    }
    Map<String, Integer> fromR = readRFiles(Path.of(args[1])); // "type/field" -> id
    Map<String, String> names = new TreeMap<>(); // "type/mangled" -> "pkg:type/name"
    Map<String, Integer> emitted = readEmitted(Path.of(args[2]), names);
    if (args[0].equals("stable")) {
      boolean strict = args.length > 4 && args[4].equals("--strict");
      List<String> out = new ArrayList<>();
      int unknown = 0;
      String pkg = emitted.keySet().iterator().next();
      pkg = pkg.substring(0, pkg.indexOf(':'));
      for (Map.Entry<String, Integer> e : fromR.entrySet()) {
        String full = names.get(e.getKey());
        if (full == null) {
          // not among the linked resources: still listed, so that aapt2 keeps its id free
          unknown++;
          full = pkg + ":" + e.getKey();
          if (strict) System.err.println("ResIds: no such resource: R." + e.getKey().replace('/', '.'));
        }
        out.add(String.format("%s = 0x%08x", full, e.getValue()));
      }
      Files.write(Path.of(args[3]), out, StandardCharsets.UTF_8);
      System.out.printf(
          "ResIds: %d ids in R.java, %d written as stable ids (%d of them not among the linked resources: reserved)%n",
          fromR.size(), out.size(), unknown);
      if (strict && unknown > 0) System.exit(1);
    } else if (args[0].equals("check")) {
      // FINAL_IDS also lists the reserved ids of stale R.java entries (aapt2 echoes its
      // --stable-ids map), so this finds ids that differ, not resources that are gone.
      int ok = 0, bad = 0;
      for (Map.Entry<String, Integer> e : fromR.entrySet()) {
        String full = names.get(e.getKey());
        Integer got = full == null ? null : emitted.get(full);
        if (got != null && got.intValue() == e.getValue()) {
          ok++;
        } else {
          bad++;
          System.err.printf("ResIds: MISMATCH R.%s: R.java 0x%08x, APK %s%n",
              e.getKey().replace('/', '.'), e.getValue(),
              got == null ? "none" : String.format("0x%08x", got));
        }
      }
      System.out.printf("ResIds: %d ids of R.java are the ids in the APK, %d differ%n", ok, bad);
      if (bad > 0) System.exit(1);
    } else {
      System.err.println("unknown mode " + args[0]);
      System.exit(2);
    }
  }

  static void stubs(Path gen, String basePkg, List<String> pkgs) throws IOException {
    Path base = gen.resolve(basePkg.replace('.', '/')).resolve("R.java");
    String src = Files.readString(base, StandardCharsets.UTF_8);
    Matcher m = Pattern.compile("public static final class (\\w+) \\{").matcher(src);
    List<String> types = new ArrayList<>();
    while (m.find()) types.add(m.group(1));
    Files.writeString(base, m.replaceAll("public static class $1 {"), StandardCharsets.UTF_8);
    for (String pkg : pkgs) {
      if (pkg.equals(basePkg)) continue;
      StringBuilder sb = new StringBuilder();
      sb.append("/* Generated by ResIds stubs: resolves to ").append(basePkg).append(".R. */\n");
      sb.append("package ").append(pkg).append(";\n\npublic final class R {\n");
      sb.append("  private R() {}\n");
      for (String t : types) {
        sb.append("  public static final class ").append(t).append(" extends ")
            .append(basePkg).append(".R.").append(t).append(" {\n    private ").append(t)
            .append("() {}\n  }\n");
      }
      sb.append("}\n");
      Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
      Files.createDirectories(out.getParent());
      Files.writeString(out, sb.toString(), StandardCharsets.UTF_8);
    }
    System.out.printf("ResIds: R stubs for %d packages extend %s.R%n", pkgs.size(), basePkg);
  }

  /** Reads every R.java under dir: "type/field" -> id. The same field in two R files must agree. */
  static Map<String, Integer> readRFiles(Path dir) throws IOException {
    Map<String, Integer> ids = new TreeMap<>();
    List<Path> files;
    try (Stream<Path> s = Files.walk(dir)) {
      files = s.filter(p -> p.getFileName().toString().equals("R.java")).sorted().toList();
    }
    for (Path f : files) {
      String src = Files.readString(f, StandardCharsets.UTF_8);
      // Walk the classes nested in R: "class attr {", "class id {", ...
      Matcher c = CLASS.matcher(src);
      List<int[]> spans = new ArrayList<>();
      List<String> types = new ArrayList<>();
      while (c.find()) {
        if (c.group(1).equals("R")) continue;
        int start = c.end();
        int depth = 1, i = start;
        while (i < src.length() && depth > 0) {
          char ch = src.charAt(i++);
          if (ch == '{') depth++;
          else if (ch == '}') depth--;
        }
        spans.add(new int[] {start, i});
        types.add(c.group(1));
      }
      for (int k = 0; k < spans.size(); k++) {
        // the first commit's R files call the id class ViewIds, Id or id_2
        String type = types.get(k).replaceAll("^(ViewIds|Id|id_2)$", "id");
        if (type.equals("styleable")) continue;
        Matcher m = FIELD.matcher(src.substring(spans.get(k)[0], spans.get(k)[1]));
        while (m.find()) {
          String v = m.group(2);
          int id = v.startsWith("0x") || v.startsWith("0X")
              ? (int) Long.parseLong(v.substring(2), 16) : (int) Long.parseLong(v);
          String key = type + "/" + m.group(1);
          Integer prev = ids.put(key, id);
          if (prev != null && prev != id) {
            System.err.printf("ResIds: R.%s is 0x%08x in one R.java and 0x%08x in %s%n",
                key.replace('/', '.'), prev, id, f);
            System.exit(1);
          }
        }
      }
    }
    return ids;
  }

  /** Reads aapt2 --emit-ids output; fills names "type/mangled" -> "pkg:type/name". */
  static Map<String, Integer> readEmitted(Path file, Map<String, String> names) throws IOException {
    Map<String, Integer> ids = new LinkedHashMap<>();
    for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
      int eq = line.lastIndexOf(" = ");
      if (eq < 0) continue;
      String full = line.substring(0, eq).trim();
      int id = (int) Long.parseLong(line.substring(eq + 3).trim().substring(2), 16);
      ids.put(full, id);
      String typeAndName = full.substring(full.indexOf(':') + 1); // type/name
      int slash = typeAndName.indexOf('/');
      String type = typeAndName.substring(0, slash);
      String mangled = typeAndName.substring(slash + 1).replaceAll("[.\\-:]", "_");
      names.put(type + "/" + mangled, full);
    }
    return ids;
  }
}
