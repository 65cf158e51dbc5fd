// Stand-in for protobuf-javalite's schema-based wire format (MessageSchema): writes and parses the fields a message's info names.
package app.proto;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import app.collections.ByteString;
import app.collections.RawMessageInfo;
import app.collections.GeneratedMessageLite;
import app.collections.MethodToInvoke;

import collections.AbstractProtoList;
import collections.ByteBlob;
import collections.CodedWriter;
import collections.ProtoList;
import collections.ProtoMessage;
import collections.ProtoParseException;

/**
 * The protocol's messages in the protobuf wire format. A message names its fields in the objects
 * of its message info: objects[0] is its has-bits field, objects[n] the field with number n ("" for
 * none); a repeated message field is followed by the element's class. A field with a has-bit
 * (bitField0 for numbers 1-32, bitField1 for 33-64) is written when the bit is set, any other
 * field when it is not empty.
 */
public interface WireFormat extends ProtoMessage {

    private Object[] schema() {
        return ((RawMessageInfo) ((GeneratedMessageLite) this).dynamicMethod(MethodToInvoke.BUILD_MESSAGE_INFO, null, null)).objects;
    }

    /** Field number → Java field name, and the element class of repeated message fields. */
    private List<Object[]> fields() {
        Object[] objects = schema();
        List<Object[]> out = new ArrayList<>();
        int number = 0;
        for (int i = 1; i < objects.length; i++) {
            if (objects[i] instanceof Class) {
                out.get(out.size() - 1)[2] = objects[i];
                continue;
            }
            number++;
            if (!"".equals(objects[i])) {
                out.add(new Object[]{number, objects[i], null});
            }
        }
        return out;
    }

    private Field field(String name) {
        try {
            return getClass().getField(name);
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException(getClass().getName() + "." + name, e);
        }
    }

    private boolean hasBit(int number) {
        String name = number <= 32 ? "bitField0" : "bitField1";
        try {
            int bits = getClass().getField(name).getInt(this);
            return (bits & (1 << ((number - 1) % 32))) != 0;
        } catch (NoSuchFieldException e) {
            return true;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    default int getSerializedSize(Object schema) {
        // The message is encoded in full on every call, where javalite memoizes its serialized
        // size.
        return encode().length;
    }

    @Override
    default void writeTo(CodedWriter writer) throws IOException {
        byte[] bytes = encode();
        writer.writeRawBytes(bytes, 0, bytes.length);
    }

    @Override
    default boolean isInitialized() {
        // Always true here, whereas javalite reports false when a proto2 required field is unset.
        return true;
    }

    default byte[] encode() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            for (Object[] f : fields()) {
                int number = (Integer) f[0];
                Object value = field((String) f[1]).get(this);
                if (value instanceof List) {
                    // Repeated values are written with one tag per element, never in the packed
                    // form that proto3 uses for scalar lists.
                    for (Object element : (List<?>) value) {
                        writeValue(out, number, element);
                    }
                } else if (value != null && hasBit(number) && !isEmpty(value)) {
                    writeValue(out, number, value);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private static boolean isEmpty(Object value) {
        if (value instanceof Number) return ((Number) value).longValue() == 0L;
        if (value instanceof Boolean) return !(Boolean) value;
        if (value instanceof String) return ((String) value).isEmpty();
        if (value instanceof ByteBlob) return ((ByteBlob) value).toByteArray().length == 0;
        if (value instanceof ByteString) return ((ByteString) value).size() == 0;
        return false;
    }

    private static void writeValue(ByteArrayOutputStream out, int number, Object value) {
        byte[] bytes = null;
        if (value instanceof Boolean) {
            value = (Boolean) value ? 1L : 0L;
        }
        // Every number is written as a plain varint of its longValue, including float, double,
        // fixed and sint fields, so a float loses its fraction. Protobuf instead writes fixed32 or
        // fixed64 bits for these and zigzag for sint.
        if (value instanceof Number) {
            writeVarint(out, (long) number << 3);
            writeVarint(out, ((Number) value).longValue());
            return;
        }
        if (value instanceof String) bytes = ((String) value).getBytes(StandardCharsets.UTF_8);
        else if (value instanceof ByteBlob) bytes = ((ByteBlob) value).toByteArray();
        else if (value instanceof ByteString) bytes = ((ByteString) value).toByteArray();
        else if (value instanceof WireFormat) bytes = ((WireFormat) value).encode();
        else throw new IllegalArgumentException("cannot write " + value.getClass());
        writeVarint(out, ((long) number << 3) | 2);
        writeVarint(out, bytes.length);
        out.write(bytes, 0, bytes.length);
    }

    private static void writeVarint(ByteArrayOutputStream out, long value) {
        while ((value & ~0x7FL) != 0) {
            out.write((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
    }

    @Override
    default ProtoMessage parseMessage(byte[] data) throws ProtoParseException {
        WireFormat message = (WireFormat) ((GeneratedMessageLite) this).dynamicMethod(MethodToInvoke.NEW_MUTABLE_INSTANCE, null, null);
        message.decode(data);
        return message;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    default void decode(byte[] data) throws ProtoParseException {
        List<Object[]> fields = fields();
        int[] pos = {0};
        try {
            while (pos[0] < data.length) {
                long tag = readVarint(data, pos);
                int number = (int) (tag >>> 3);
                Object raw;
                // Group wire types 3 and 4 are rejected here, whereas javalite parses them in
                // proto2 messages.
                switch ((int) (tag & 7)) {
                    case 0: raw = readVarint(data, pos); break;
                    case 1: raw = readFixed(data, pos, 8); break;
                    case 5: raw = readFixed(data, pos, 4); break;
                    case 2:
                        int length = (int) readVarint(data, pos);
                        byte[] bytes = new byte[length];
                        System.arraycopy(data, pos[0], bytes, 0, length);
                        pos[0] += length;
                        raw = bytes;
                        break;
                    default: throw new ProtoParseException("Protocol message tag had invalid wire type.");
                }
                Object[] f = null;
                for (Object[] candidate : fields) {
                    if ((Integer) candidate[0] == number) f = candidate;
                }
                // Fields missing from the schema are dropped, where javalite keeps them as unknown
                // fields and writes them back out.
                if (f == null) continue;
                Field field = field((String) f[1]);
                Class<?> type = field.getType();
                if (List.class.isAssignableFrom(type)) {
                    List list = (List) field.get(this);
                    if (!(list instanceof ArrayList) && !(list instanceof WireList)) {
                        list = new WireList();
                        field.set(this, list);
                    }
                    Class<?> element = (Class<?>) f[2];
                    // A packed list of numbers arrives as one length-delimited record and is
                    // stored as a single ByteBlob element, where javalite splits it into numbers.
                    list.add(element != null ? convert(element, raw) : raw instanceof byte[] ? ByteBlob.copyFrom((byte[]) raw, 0, ((byte[]) raw).length) : (Object) (int) (long) (Long) raw);
                } else {
                    // A repeated occurrence of a singular message field replaces the earlier value
                    // instead of merging into it as protobuf does.
                    field.set(this, convert(type, raw));
                }
                setHasBit(number);
            }
        } catch (ArrayIndexOutOfBoundsException | IllegalAccessException | ClassCastException e) {
            throw new ProtoParseException(e.getMessage());
        }
    }

    private void setHasBit(int number) throws IllegalAccessException {
        try {
            Field bits = getClass().getField(number <= 32 ? "bitField0" : "bitField1");
            bits.setInt(this, bits.getInt(this) | (1 << ((number - 1) % 32)));
        } catch (NoSuchFieldException e) {
            // a message without has-bits
        }
    }

    private static Object convert(Class<?> type, Object raw) throws ProtoParseException {
        // There is no float or double branch, so such a field reaches the byte[] cast and fails to
        // parse, unlike javalite.
        if (type == int.class || type == Integer.class) return (int) (long) (Long) raw;
        if (type == long.class || type == Long.class) return (Long) raw;
        if (type == short.class) return (short) (long) (Long) raw;
        if (type == byte.class) return (byte) (long) (Long) raw;
        if (type == boolean.class || type == Boolean.class) return (Long) raw != 0L;
        byte[] bytes = (byte[]) raw;
        if (type == String.class) return new String(bytes, StandardCharsets.UTF_8);
        if (type == ByteBlob.class) return ByteBlob.copyFrom(bytes, 0, bytes.length);
        if (ByteString.class.isAssignableFrom(type)) {
            try {
                return type.getConstructor(byte[].class).newInstance((Object) bytes);
            } catch (ReflectiveOperationException e) {
                return ByteString.copyFrom(bytes, 0, bytes.length);
            }
        }
        if (WireFormat.class.isAssignableFrom(type)) {
            try {
                WireFormat nested = (WireFormat) type.getConstructor().newInstance();
                nested.decode(bytes);
                return nested;
            } catch (ReflectiveOperationException e) {
                throw new ProtoParseException(e.getMessage());
            }
        }
        throw new ProtoParseException("cannot read " + type);
    }

    private static long readVarint(byte[] data, int[] pos) throws ProtoParseException {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            byte b = data[pos[0]++];
            result |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) return result;
        }
        throw new ProtoParseException("CodedInputStream encountered a malformed varint.");
    }

    private static long readFixed(byte[] data, int[] pos, int size) {
        long result = 0;
        for (int i = 0; i < size; i++) result |= (long) (data[pos[0]++] & 0xFF) << (8 * i);
        return result;
    }

    /** The repeated fields of the protocol's messages. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    final class WireList extends AbstractProtoList {
        private final ArrayList items;

        public WireList() {
            this(new ArrayList());
        }

        private WireList(ArrayList items) {
            this.items = items;
        }

        @Override
        public Object get(int index) {
            return items.get(index);
        }

        @Override
        public int size() {
            return items.size();
        }

        @Override
        public void add(int index, Object element) {
            items.add(index, element);
        }

        @Override
        public Object set(int index, Object element) {
            return items.set(index, element);
        }

        @Override
        public Object remove(int index) {
            return items.remove(index);
        }

        @Override
        public ProtoList mutableCopyWithCapacity(int capacity) {
            ArrayList copy = new ArrayList(Math.max(capacity, items.size()));
            copy.addAll(items);
            return new WireList(copy);
        }
    }
}
