/*
 * Rewrites an aapt resource package in place so that, inside package 0x7f, resources of type 0x01
 * and type 0x04 trade ids, and then does the same to R.java. main copies every zip entry into a
 * sibling .tmp file. On the way it patches the entry's bytes: resources.arsc goes to swapTable and
 * binary XML goes to swapXml. Both walk chunks down to swapValue and swapId, which rewrite ints in
 * place and never change a length. Only after the temporary zip is fully written and closed does
 * it replace the package. R.java is patched last, by text.
 */
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

/**
 * Build step after aapt: trades the type ids 0x01 and 0x04 of the app's package (0x7f).
 *
 * Debian's aapt wants attr to be the first type (0x01), while the code's attrs are 0x7f04xxxx and
 * its anims 0x7f01xxxx. res/values/public.xml therefore pins attr to 0x7f01xxxx and anim to
 * 0x7f04xxxx, and this step swaps the two in the compiled resource table, in every compiled XML
 * file of the resource package and in R.java, so that each number in the code names what it says.
 *
 * Usage: java ResTypeSwap.java resources.ap_ R.java
 */
public class ResTypeSwap {
    /**
     * Type ids to exchange. swapPoolEntries gets them as zero-based indices A-1 and B-1, because
     * the type string pool names type n at index n-1.
     */
    static final int A = 0x01, B = 0x04;

    public static void main(String[] args) throws IOException {
        Path apk = Path.of(args[0]);
        // For resources.ap_ this is resources.ap_.tmp. An exception before the move leaves the
        // original package untouched.
        Path tmp = apk.resolveSibling(apk.getFileName() + ".tmp");
        try (ZipFile zip = new ZipFile(apk.toFile());
             ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(tmp))) {
            for (ZipEntry e : java.util.Collections.list(zip.entries())) {
                byte[] data;
                try (InputStream in = zip.getInputStream(e)) {
                    data = in.readAllBytes();
                }
                // Patching works on the array itself. The entry keeps its length, so the sizes and
                // CRC taken below already describe the patched bytes.
                if (e.getName().equals("resources.arsc")) {
                    swapTable(ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN));
                } else if (e.getName().endsWith(".xml") && data.length > 8 && (data[0] & 0xff) == 0x03 && data[1] == 0) {
                    swapXml(ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN));
                }
                // The new entry carries only the name, so the source's compressed size is never
                // reused for data that gets deflated again.
                ZipEntry n = new ZipEntry(e.getName());
                // ZipOutputStream needs size, compressed size and CRC before putNextEntry for a
                // stored entry. Deflated entries get theirs filled in while writing.
                if (e.getMethod() == ZipEntry.STORED) {
                    CRC32 crc = new CRC32();
                    crc.update(data);
                    n.setMethod(ZipEntry.STORED);
                    n.setSize(data.length);
                    n.setCompressedSize(data.length);
                    n.setCrc(crc.getValue());
                }
                out.putNextEntry(n);
                out.write(data);
                out.closeEntry();
            }
        }
        // This runs after try-with-resources has closed both zips, so the temporary file is
        // complete.
        Files.move(tmp, apk, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        // With no second argument, or a path that does not exist, R.java is skipped without error.
        if (args.length > 1 && Files.exists(Path.of(args[1]))) {
            swapRJava(Path.of(args[1]));
        }
    }

    /**
     * Example: 0x7f040012 has type 0x04 and becomes 0x7f010012. The mask 0xff00ffff clears only
     * the type byte. Ids from other packages, such as 0x01xxxxxx, come back unchanged.
     */
    static int swapId(int id) {
        if ((id >>> 24) != 0x7f) return id;
        int type = (id >>> 16) & 0xff;
        if (type == A) return (id & 0xff00ffff) | (B << 16);
        if (type == B) return (id & 0xff00ffff) | (A << 16);
        return id;
    }

    /** Res_value at pos: size(2) res0(1) dataType(1) data(4). */
    static void swapValue(ByteBuffer b, int pos) {
        // Only the four listed data types hold a resource id in their data word. Strings, integers
        // and colours are left alone.
        int type = b.get(pos + 3) & 0xff;
        // TYPE_REFERENCE, TYPE_ATTRIBUTE, TYPE_DYNAMIC_REFERENCE, TYPE_DYNAMIC_ATTRIBUTE
        if (type == 0x01 || type == 0x02 || type == 0x07 || type == 0x08) {
            b.putInt(pos + 4, swapId(b.getInt(pos + 4)));
        }
    }

    /**
     * The table header gives its own size at offset 2 and the total size at offset 4. Only package
     * chunks (0x0200) are visited.
     */
    static void swapTable(ByteBuffer b) {
        int headerSize = b.getShort(2) & 0xffff;
        int size = b.getInt(4);
        for (int pos = headerSize; pos < size; ) {
            int type = b.getShort(pos) & 0xffff;
            int chunkSize = b.getInt(pos + 4);
            if (type == 0x0200) swapPackage(b, pos);
            pos += chunkSize;
        }
    }

    static void swapPackage(ByteBuffer b, int start) {
        int headerSize = b.getShort(start + 2) & 0xffff;
        int size = b.getInt(start + 4);
        int id = b.getInt(start + 8);
        if (id != 0x7f) return;
        // The type strings offset sits after the 4-byte id and the 256-byte package name, at
        // start+268. It is relative to the package start.
        int typeStrings = b.getInt(start + 8 + 4 + 256);
        // Swapping the two offsets exchanges the type names without moving any string data.
        swapPoolEntries(b, start + typeStrings, A - 1, B - 1);
        for (int pos = start + headerSize; pos < start + size; ) {
            int type = b.getShort(pos) & 0xffff;
            int chunkSize = b.getInt(pos + 4);
            // Both type spec (0x0202) and type (0x0201) chunks keep the type id at byte 8. Only
            // type chunks hold entry values.
            if (type == 0x0202 || type == 0x0201) {
                int t = b.get(pos + 8) & 0xff;
                if (t == A) b.put(pos + 8, (byte) B);
                else if (t == B) b.put(pos + 8, (byte) A);
            }
            if (type == 0x0201) swapTypeEntries(b, pos);
            pos += chunkSize;
        }
    }

    static void swapPoolEntries(ByteBuffer b, int pool, int i, int j) {
        int headerSize = b.getShort(pool + 2) & 0xffff;
        int count = b.getInt(pool + 8);
        // If the pool holds fewer than B strings, it is left as it is.
        if (i >= count || j >= count) return;
        // The offset array starts right after the pool header, with 4 bytes per string.
        int oi = pool + headerSize + 4 * i, oj = pool + headerSize + 4 * j;
        int vi = b.getInt(oi);
        b.putInt(oi, b.getInt(oj));
        b.putInt(oj, vi);
    }

    static void swapTypeEntries(ByteBuffer b, int start) {
        int headerSize = b.getShort(start + 2) & 0xffff;
        // Flag byte at +9, entry count at +12, and the offset where entry data starts at +16.
        int flags = b.get(start + 9) & 0xff;
        int entryCount = b.getInt(start + 12);
        int entriesStart = b.getInt(start + 16);
        boolean sparse = (flags & 0x01) != 0;
        boolean offset16 = (flags & 0x02) != 0;
        for (int i = 0; i < entryCount; i++) {
            int offset;
            if (sparse) {
                // Each sparse element is a 2-byte index followed by a 2-byte offset in 4-byte
                // units. A stored 5 therefore means 20 bytes.
                offset = (b.getShort(start + headerSize + 4 * i + 2) & 0xffff) * 4;
            } else if (offset16) {
                int o = b.getShort(start + headerSize + 2 * i) & 0xffff;
                // 0xffff marks a missing entry among the 16-bit offsets.
                if (o == 0xffff) continue;
                offset = o * 4;
            } else {
                offset = b.getInt(start + headerSize + 4 * i);
                // With 32-bit offsets, -1 marks a missing entry.
                if (offset == -1) continue;
            }
            int e = start + entriesStart + offset;
            int entrySize = b.getShort(e) & 0xffff;
            int entryFlags = b.getShort(e + 2) & 0xffff;
            if ((entryFlags & 0x0001) != 0) { // FLAG_COMPLEX: ResTable_map_entry
                // The map entry holds its parent reference at +8 and its pair count at +12. Each
                // pair is 12 bytes: a 4-byte name id, which is swapped because it may be an attr
                // id, followed by an 8-byte value.
                b.putInt(e + 8, swapId(b.getInt(e + 8)));
                int count = b.getInt(e + 12);
                int m = e + entrySize;
                for (int k = 0; k < count; k++, m += 12) {
                    b.putInt(m, swapId(b.getInt(m)));
                    swapValue(b, m + 4);
                }
            } else {
                // A simple entry's value comes right after its header.
                swapValue(b, e + entrySize);
            }
        }
    }

    static void swapXml(ByteBuffer b) {
        int headerSize = b.getShort(2) & 0xffff;
        int size = b.getInt(4);
        for (int pos = headerSize; pos < size; ) {
            int type = b.getShort(pos) & 0xffff;
            int chunkHeader = b.getShort(pos + 2) & 0xffff;
            int chunkSize = b.getInt(pos + 4);
            if (type == 0x0180) { // RES_XML_RESOURCE_MAP_TYPE
                // The resource map holds one 4-byte id per attribute name string, from the end of
                // the chunk header to the end of the chunk.
                for (int p = pos + chunkHeader; p < pos + chunkSize; p += 4) {
                    b.putInt(p, swapId(b.getInt(p)));
                }
            } else if (type == 0x0102) { // RES_XML_START_ELEMENT_TYPE
                // The offsets read below are relative to ext. Each attribute is namespace, name
                // and raw value (4 bytes each), followed by its typed value at +12.
                int ext = pos + chunkHeader;
                int attrStart = b.getShort(ext + 8) & 0xffff;
                int attrSize = b.getShort(ext + 10) & 0xffff;
                int attrCount = b.getShort(ext + 12) & 0xffff;
                for (int k = 0; k < attrCount; k++) {
                    int a = ext + attrStart + k * attrSize;
                    swapValue(b, a + 12);
                }
            }
            pos += chunkSize;
        }
    }

    static void swapRJava(Path r) throws IOException {
        String text = Files.readString(r, StandardCharsets.UTF_8);
        // Matches only 0x7f01 or 0x7f04 followed by four hex digits. Because it is a single pass,
        // 0x7f010003 becomes 0x7f040003 and is not swapped back. The replacement text is hex only,
        // so it needs no escaping.
        Matcher m = Pattern.compile("0x7f0([14])([0-9a-fA-F]{4})").matcher(text);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            m.appendReplacement(sb, "0x7f0" + (m.group(1).equals("1") ? "4" : "1") + m.group(2));
        }
        m.appendTail(sb);
        Files.writeString(r, sb.toString(), StandardCharsets.UTF_8);
    }
}
