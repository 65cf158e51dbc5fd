/*
 * Record2 is an extendable message: it extends ExtendableMessage, and case 4 returns an
 * ExtendableBuilder, as Batch does. It carries code, size, timestamp, two ByteString fields and
 * two strings. The remaining dynamicMethod cases follow the same pattern as the other classes
 * here: ordinal dispatch, a static default instance and a lazily built parser.
 */
package app.proto;

import app.collections.ByteString;
import app.collections.ExtendableBuilder;
import app.collections.ExtendableMessage;
import app.collections.MethodToInvoke;
import app.collections.DefaultInstanceBasedParser;
import app.collections.RawMessageInfo;

public final class Record2 extends ExtendableMessage
{
	public static volatile DefaultInstanceBasedParser parser;
	public static final Record2 DEFAULT_INSTANCE;
	static
	{
		DEFAULT_INSTANCE = new Record2();
		registerDefaultInstance(Record2.class, DEFAULT_INSTANCE);
	}
	public byte memoizedInitialized = 2;
	public int bitField;
	public int code;
	public int size;
	public long timestamp;
	public ByteString kind;
	public String title;
	public String note;
	public ByteString extra;

	{
		kind = ByteString.EMPTY;
		title = "";
		note = "";
		extra = ByteString.EMPTY;
	}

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
				return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", "", "", "", "", ""});
			case 3:
				return new Record2();
			case 4:
				return new ExtendableBuilder(DEFAULT_INSTANCE);
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
			{
				DefaultInstanceBasedParser p = parser;
				if (p == null)
				{
					synchronized (Record2.class)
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
