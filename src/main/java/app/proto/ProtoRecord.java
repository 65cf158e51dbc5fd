/*
 * Protocol-buffer lite message driven through dynamicMethod, which the runtime calls with an
 * operation code. The operations read or set the memoized initialization flag, return the field
 * layout, create instances or builders, and return the shared default instance or parser. The
 * static block builds and registers the default instance when the class loads.
 */
package app.proto;


import app.collections.ByteString;
import app.collections.MethodToInvoke;
import app.collections.ProtoBuilder;
import app.collections.ProtoList;
import app.collections.ProtoLists;
import app.collections.ProtoMessage;
import app.collections.ProtoParser;
import app.collections.ProtoRegistry;
import app.collections.RawMessageInfo;

public final class ProtoRecord extends ProtoMessage implements WireFormat {
    public long timestampA;
    public String nameA = "";
    public long timestampB;
    public int flagsB;
    public int flagsC;
    public int flagsD;
    public collections.ProtoList detailsB = new WireFormat.WireList();
    public long timestampC;

    public static final ProtoRecord defaultInstance;
    public static volatile ProtoParser cachedInstance;
    public String accountName = "";
    public ByteString accountHash = ByteString.EMPTY;
    public ProtoList extraIds = ProtoLists.EMPTY_LIST;
    public String ipAddress = "";
    public long serverTime;
    public long sessionStart;
    public long lastLoginTime;
    public int clientType;
    public int platformType;
    public int sessionType;
    public int flags;
    /**
     * Read and written only through dynamicMethod operations 0 and 1.
     */
    public byte memoizedInitialized = 2;

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return this.memoizedInitialized;
            case 1:
                // A null argument records the message as not initialized (0); any other argument
                // records it as initialized (1).
                this.memoizedInitialized = (byte) (obj == null ? 0 : 1);
                return null;
            case 2:
                // The names follow field order, and the TimedValue class placed after detailsB
                // gives that list's element type.
                return new RawMessageInfo(defaultInstance, "", new Object[]{"", "timestampA", "nameA", "timestampB", "flagsB", "flagsC", "flagsD", "detailsB", TimedValue.class, "timestampC"});
            case 3:
                return new ProtoRecord();
            case 4:
                return new ProtoBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // cachedInstance is volatile, so the unlocked first read and the second check
                // inside the lock see the same published parser, and at most one parser is
                // created.
                ProtoParser parser = cachedInstance;
                if (parser == null) {
                    // Lazily create the shared parser with double-checked locking
                    synchronized (ProtoRecord.class) {
                        parser = cachedInstance;
                        if (parser == null) {
                            parser = new ProtoParser();
                            cachedInstance = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Static initializers run in textual order, so this block completes before
        // DEFAULT_INSTANCE is assigned, and DEFAULT_INSTANCE is therefore non-null.
        ProtoRecord protoRecord = new ProtoRecord();
        defaultInstance = protoRecord;
        ProtoRegistry.registerDefaultInstance(ProtoRecord.class, protoRecord);
    }

    public static final ProtoRecord DEFAULT_INSTANCE = defaultInstance;
}
