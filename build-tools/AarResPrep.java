import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

/**
 * Makes AAR res/ directories digestible by an old aapt2 (Debian's 2.19).
 * usage: java AarResPrep.java AARS_DIR OUT_DIR
 *   for every AARS_DIR/NAME/res, writes OUT_DIR/NAME/res with
 *   - <macro name="x">v</macro> definitions removed and every @macro/x replaced by v
 */
public class AarResPrep {
    static final Pattern MACRO_DEF = Pattern.compile("\\s*<macro name=\"([^\"]+)\">([^<]*)</macro>");
    static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");

    public static void main(String[] args) throws IOException {
        Path aars = Paths.get(args[0]), out = Paths.get(args[1]);
        List<Path> libs;
        try (Stream<Path> s = Files.list(aars)) {
            libs = s.filter(p -> Files.isDirectory(p.resolve("res"))).sorted().collect(Collectors.toList());
        }
        for (Path lib : libs) {
            Path res = lib.resolve("res");
            Path dst = out.resolve(lib.getFileName()).resolve("res");
            if (Files.isDirectory(dst)) continue; // already prepared (AAR dirs are versioned)
            // pass 1: collect macro definitions of this library
            Map<String, String> macros = new HashMap<>();
            List<Path> files;
            try (Stream<Path> s = Files.walk(res)) {
                files = s.filter(Files::isRegularFile).collect(Collectors.toList());
            }
            for (Path f : files) {
                if (!f.toString().endsWith(".xml") || !f.getParent().getFileName().toString().startsWith("values")) continue;
                Matcher m = MACRO_DEF.matcher(read(f));
                while (m.find()) macros.put(m.group(1), m.group(2));
            }
            // pass 2: copy, expanding macros
            int rewritten = 0;
            for (Path f : files) {
                Path t = dst.resolve(res.relativize(f).toString());
                Files.createDirectories(t.getParent());
                if (!f.toString().endsWith(".xml")) { Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING); continue; }
                String text = read(f), orig = text;
                if (!macros.isEmpty() || text.contains("@macro/")) {
                    text = MACRO_DEF.matcher(text).replaceAll("");
                    Matcher m = MACRO_REF.matcher(text);
                    StringBuilder sb = new StringBuilder();
                    while (m.find()) {
                        String v = macros.get(m.group(1));
                        if (v == null) throw new IllegalStateException(f + ": undefined macro " + m.group(1));
                        m.appendReplacement(sb, Matcher.quoteReplacement(v.trim()));
                    }
                    m.appendTail(sb);
                    text = sb.toString();
                }
                if (!text.equals(orig)) rewritten++;
                Files.write(t, text.getBytes(StandardCharsets.UTF_8));
            }
            System.out.println("[aar-res-prep] " + lib.getFileName() + ": " + files.size() + " files, "
                    + macros.size() + " macros, " + rewritten + " rewritten");
        }
    }

    static String read(Path f) throws IOException {
        return new String(Files.readAllBytes(f), StandardCharsets.UTF_8);
    }
}
