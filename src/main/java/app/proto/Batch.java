/*
 * Batch is a message class whose behaviour is reached through dynamicMethod, a switch on the
 * ordinal of a MethodToInvoke value. Class initialization creates one shared DEFAULT_INSTANCE and
 * registers it. The message-info, builder and default-instance cases all return or wrap that
 * object, and one parser is built on first request and then reused.
 */
package app.proto;

import collections.ProtoList;

import app.collections.ExtendableBuilder;
import app.collections.ExtendableMessage;
import app.collections.MethodToInvoke;
import app.collections.DefaultInstanceBasedParser;
import app.collections.ProtobufArrayList;
import app.collections.ProtobufList;
import app.collections.RawMessageInfo;

public final class Batch extends ExtendableMessage implements WireFormat {
	/**
	 * Volatile so that a parser stored inside the synchronized block in case 6 is seen fully by
	 * threads that read it without taking the lock.
	 */
	public static volatile DefaultInstanceBasedParser parser;
	public static final Batch DEFAULT_INSTANCE;
	static
	{
		DEFAULT_INSTANCE = new Batch();
		registerDefaultInstance(Batch.class, DEFAULT_INSTANCE);
	}
	public byte memoizedInit = 2;
	public int bitField;
	public long first;
	public long last;
	public int cursor;
	public int limit;
	public int offset;
	public ProtoList tokens = new WireFormat.WireList();

	@Override
	public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1)
	{
		// protobuf-lite runtime hooks, selected by MethodToInvoke ordinal
		switch (method.ordinal())
		{
			case 0:
				return memoizedInit;
			case 1:
				memoizedInit = (byte)(arg0 == null ? 0 : 1);
				return null;
			case 2:
				// Fields are named here by string, so the compiler will not flag a Java rename of
				// cursor, first, limit, last or tokens.
				return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "cursor", "first", "limit", "last", "tokens", TimedValue.class});
			case 3:
				return new Batch();
			case 4:
				return new ExtendableBuilder(DEFAULT_INSTANCE);
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
			{
				DefaultInstanceBasedParser p = parser;
				if (p == null)
				{
					synchronized (Batch.class)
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
