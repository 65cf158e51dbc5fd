/*
 * Group2 wraps a single repeated field, elements, and routes the runtime's operations through
 * dynamicMethod by MethodToInvoke ordinal. The static block creates and registers DEFAULT_INSTANCE
 * before any case can return it. The parser in case 6 is built once and reused, using a volatile
 * field with a second check under the class lock.
 */
package app.proto;

import collections.ProtoList;

import app.collections.GeneratedMessageLite;
import app.collections.MessageLiteOrBuilder;
import app.collections.MethodToInvoke;
import app.collections.DefaultInstanceBasedParser;
import app.collections.ProtobufArrayList;
import app.collections.ProtobufList;
import app.collections.RawMessageInfo;
import app.collections.Builder;

public final class Group2 extends GeneratedMessageLite implements MessageLiteOrBuilder, WireFormat {
	public static volatile DefaultInstanceBasedParser parser;
	public static final Group2 DEFAULT_INSTANCE;
	static
	{
		DEFAULT_INSTANCE = new Group2();
		registerDefaultInstance(Group2.class, DEFAULT_INSTANCE);
	}
	/**
	 * Holds the result for cases 0 and 1. It starts at 2, and case 1 only ever stores 0 or 1.
	 */
	public byte flag = 2;
	public ProtoList elements = new WireFormat.WireList();

	@Override
	public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1)
	{
		// protobuf-lite runtime hooks, selected by MethodToInvoke ordinal
		switch (method.ordinal())
		{
			case 0:
				return flag;
			case 1:
				flag = (byte)(arg0 == null ? 0 : 1);
				return null;
			case 2:
				return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "elements", RoomFlags.class});
			case 3:
				return new Group2();
			case 4:
				return new Builder(DEFAULT_INSTANCE);
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
			{
				DefaultInstanceBasedParser p = parser;
				if (p == null)
				{
					synchronized (Group2.class)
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
}
