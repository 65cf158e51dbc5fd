/*
 * Settings2 is a message with two groups of fields. The first is bitField0, listVersion and the
 * entries list, which case 2's message info names along with ContactEntry.class. The second is
 * bitField, level and items. Runtime operations arrive through dynamicMethod as MethodToInvoke
 * ordinals. defaultInstance is built in the static block, and DEFAULT_INSTANCE is an alias
 * assigned at the end of the class.
 */
package app.proto;

import collections.ProtoList;
import proto.ContactEntry;

import app.collections.GeneratedMessageLite;
import app.collections.MessageLiteOrBuilder;
import app.collections.MethodToInvoke;
import app.collections.DefaultInstanceBasedParser;
import app.collections.ProtobufArrayList;
import app.collections.ProtobufList;
import app.collections.RawMessageInfo;
import app.collections.Builder;

public final class Settings2 extends GeneratedMessageLite implements MessageLiteOrBuilder, WireFormat {
    public int bitField0;
    public int listVersion;
    public ProtoList entries = new WireFormat.WireList();

	public static volatile DefaultInstanceBasedParser parser;
	public static final Settings2 defaultInstance;
	static
	{
		defaultInstance = new Settings2();
		registerDefaultInstance(Settings2.class, defaultInstance);
	}
	public byte memoizedInitialized = 2;
	public int bitField;
	public int level;
	/**
	 * Every new Settings2 starts with the same shared EMPTY_LIST object here, unlike entries,
	 * which gets a fresh WireList per instance.
	 */
	public ProtobufList items = ProtobufArrayList.EMPTY_LIST;

	@Override
	public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1)
	{
		// protobuf-lite runtime hooks, selected by MethodToInvoke ordinal
		switch (method.ordinal())
		{
			case 0:
				return memoizedInitialized;
			case 1:
				memoizedInitialized = (byte)(arg0 == null ? 0 : 1);
				return null;
			case 2:
				return new RawMessageInfo(defaultInstance, "", new Object[] {"bitField0", "listVersion", "entries", ContactEntry.class});
			case 3:
				return new Settings2();
			case 4:
				return new Builder(defaultInstance);
			case 5:
				return defaultInstance;
			case 6:
			{
				DefaultInstanceBasedParser p = parser;
				if (p == null)
				{
					synchronized (Settings2.class)
					{
						p = parser;
						if (p == null) p = parser = new DefaultInstanceBasedParser();
					}
				}
				return p;
			}
			default:
				throw new UnsupportedOperationException();
		}
	}

    /**
     * This is initialized after the static block in textual order, so it receives the already
     * created defaultInstance.
     */
    public static final Settings2 DEFAULT_INSTANCE = defaultInstance;
}
