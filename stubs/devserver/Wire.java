// Stands in for the messaging server (part of the local replacement): the protobuf wire format of its packets.
package devserver;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Field numbers of the packet bodies. Client packets: the has-bit index + 1 of each field as the
 * client sets it (bitField1 adds 32). Server packets: the order in which GgSession reads the fields.
 */
final class Wire {
    private Wire() {
    }

    /** A message being written. */
    static final class Out {
        final ByteArrayOutputStream buf = new ByteArrayOutputStream();

        Out varint(int field, long value) {
            tag(field, 0);
            raw(value);
            return this;
        }

        Out bytes(int field, byte[] value) {
            tag(field, 2);
            raw(value.length);
            buf.write(value, 0, value.length);
            return this;
        }

        Out string(int field, String value) {
            return bytes(field, value.getBytes(StandardCharsets.UTF_8));
        }

        Out message(int field, Out value) {
            return bytes(field, value.toByteArray());
        }

        /**
         * No range check on the field number here: protobuf's own writers reject field numbers
         * below 1 or above 2^29-1, while this shifts any int into the tag.
         */
        private void tag(int field, int type) {
            raw(((long) field << 3) | type);
        }

        private void raw(long value) {
            while ((value & ~0x7FL) != 0) {
                buf.write((int) ((value & 0x7F) | 0x80));
                value >>>= 7;
            }
            buf.write((int) value);
        }

        byte[] toByteArray() {
            return buf.toByteArray();
        }
    }

    /** A parsed message: each field number with its values (Long or byte[]). */
    static final class In {
        final Map<Integer, List<Object>> fields = new HashMap<>();

        In(byte[] data) {
            int[] pos = {0};
            while (pos[0] < data.length) {
                long tag = readVarint(data, pos);
                int field = (int) (tag >>> 3);
                Object value;
                // Field number 0 is accepted like any other, and wire types 3 and 4 (group start
                // and end) throw IllegalArgumentException. Protobuf's own parsers reject a zero
                // tag and step over groups. Input that ends too soon fails here with an array
                // index exception, where protobuf reports InvalidProtocolBufferException.
                switch ((int) (tag & 7)) {
                    case 0:
                        value = readVarint(data, pos);
                        break;
                    case 1:
                        value = readFixed(data, pos, 8);
                        break;
                    case 5:
                        value = readFixed(data, pos, 4);
                        break;
                    case 2:
                        int length = (int) readVarint(data, pos);
                        byte[] bytes = new byte[length];
                        System.arraycopy(data, pos[0], bytes, 0, length);
                        pos[0] += length;
                        value = bytes;
                        break;
                    default:
                        throw new IllegalArgumentException("wire type " + (tag & 7));
                }
                fields.computeIfAbsent(field, k -> new ArrayList<>()).add(value);
            }
        }

        long number(int field) {
            List<Object> values = fields.get(field);
            return values == null ? 0L : (Long) values.get(values.size() - 1);
        }

        byte[] bytes(int field) {
            List<Object> values = fields.get(field);
            return values == null ? new byte[0] : (byte[]) values.get(values.size() - 1);
        }

        String string(int field) {
            return new String(bytes(field), StandardCharsets.UTF_8);
        }

        List<byte[]> repeated(int field) {
            List<byte[]> out = new ArrayList<>();
            List<Object> values = fields.get(field);
            if (values != null) {
                for (Object v : values) {
                    out.add((byte[]) v);
                }
            }
            return out;
        }

        private static long readVarint(byte[] data, int[] pos) {
            long result = 0;
            for (int shift = 0; shift < 64; shift += 7) {
                byte b = data[pos[0]++];
                result |= (long) (b & 0x7F) << shift;
                if ((b & 0x80) == 0) {
                    return result;
                }
            }
            throw new IllegalArgumentException("malformed varint");
        }

        private static long readFixed(byte[] data, int[] pos, int size) {
            long result = 0;
            for (int i = 0; i < size; i++) {
                result |= (long) (data[pos[0]++] & 0xFF) << (8 * i);
            }
            return result;
        }
    }

    /** The client's user id bytes: type 0, length, the uin as decimal digits. */
    static byte[] uin(int uin) {
        byte[] digits = String.valueOf(uin).getBytes(StandardCharsets.UTF_8);
        byte[] out = new byte[digits.length + 2];
        out[1] = (byte) digits.length;
        System.arraycopy(digits, 0, out, 2, digits.length);
        return out;
    }

    /** The uin of a user id: type 0 (a uin) or type 1 (a name) that is a number; else 0. */
    static int uin(byte[] encoded) {
        if (encoded.length < 2 || (encoded[0] != 0 && encoded[0] != 1)) {
            return 0;
        }
        try {
            return Integer.parseInt(new String(encoded, 2, encoded[1] & 0xFF, StandardCharsets.UTF_8));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static void putInt(byte[] b, int offset, int value) {
        b[offset] = (byte) value;
        b[offset + 1] = (byte) (value >> 8);
        b[offset + 2] = (byte) (value >> 16);
        b[offset + 3] = (byte) (value >> 24);
    }

    static void putLong(byte[] b, int offset, long value) {
        putInt(b, offset, (int) value);
        putInt(b, offset + 4, (int) (value >>> 32));
    }

    static long getLong(byte[] b, int offset) {
        return (getInt(b, offset) & 0xFFFFFFFFL) | (long) getInt(b, offset + 4) << 32;
    }

    static int getInt(byte[] b, int offset) {
        return (b[offset] & 0xFF) | (b[offset + 1] & 0xFF) << 8 | (b[offset + 2] & 0xFF) << 16 | (b[offset + 3] & 0xFF) << 24;
    }
}
