import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Build step: copies src/main/java and stubs/ to the one folder that the compilers read, leaving
 * out each file that out-of-build.txt names (one path a line, relative to src/main/java, or
 * starting with stubs/ for a stand-in; '#' starts a comment).
 *
 * Usage: java SyncSources.java out-of-build.txt target/filtered-src src/main/java stubs
 */
public class SyncSources {
    public static void main(String[] args) throws IOException {
        Path list = Path.of(args[0]), dst = Path.of(args[1]);
        Set<String> out = new HashSet<>();
        for (String line : Files.readAllLines(list)) {
            int hash = line.indexOf('#');
            String path = (hash >= 0 ? line.substring(0, hash) : line).trim();
            if (!path.isEmpty()) out.add(path);
        }
        Set<String> wanted = new HashSet<>();
        for (int i = 2; i < args.length; i++) {
          Path src = Path.of(args[i]);
          String prefix = i == 2 ? "" : "stubs/";
          if (!Files.isDirectory(src)) continue;
          try (Stream<Path> files = Files.walk(src)) {
            for (Path f : files.filter(Files::isRegularFile).collect(Collectors.toList())) {
                String rel = src.relativize(f).toString().replace('\\', '/');
                if (out.contains(prefix + rel)) continue;
                wanted.add(rel);
                Path d = dst.resolve(rel);
                if (Files.exists(d) && Files.getLastModifiedTime(d).equals(Files.getLastModifiedTime(f))
                        && Files.size(d) == Files.size(f)) continue;
                Files.createDirectories(d.getParent());
                Files.copy(f, d, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
            }
          }
        }
        if (!Files.exists(dst)) {
            Files.createDirectories(dst);
            return;
        }
        try (Stream<Path> files = Files.walk(dst)) {
            List<Path> all = files.filter(Files::isRegularFile).collect(Collectors.toList());
            for (Path f : all) {
                if (!wanted.contains(dst.relativize(f).toString().replace('\\', '/'))) Files.delete(f);
            }
        }
    }
}
