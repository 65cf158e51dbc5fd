/*
 * Timing is a message with two groups of fields. Case 2's message info names bitField0,
 * statusInfo, flags and timestamp, while startTime, endTime, source and status are not named
 * there. All runtime requests come through dynamicMethod as MethodToInvoke ordinals, answered from
 * a static DEFAULT_INSTANCE and a parser created once on demand.
 */
package app.proto;

import app.collections.ByteString;
import app.collections.GeneratedMessageLite;
import app.collections.MessageLiteOrBuilder;
import app.collections.MethodToInvoke;
import app.collections.DefaultInstanceBasedParser;
import app.collections.RawMessageInfo;
import app.collections.Builder;

public final class Timing extends GeneratedMessageLite implements MessageLiteOrBuilder, WireFormat {
    public int bitField0;
    public NameTag statusInfo;
    public long flags;
    public long timestamp;

	public static volatile DefaultInstanceBasedParser parser;
	public static final Timing DEFAULT_INSTANCE;
	static
	{
		DEFAULT_INSTANCE = new Timing();
		registerDefaultInstance(Timing.class, DEFAULT_INSTANCE);
	}
	public byte memoizedInitialized = 2;
	public int bitField;
	public long startTime;
	public long endTime;
	/**
	 * source and statusInfo have no initializer and start null, while status below starts as
	 * ByteString.EMPTY.
	 */
	public TimingSource source;
	public ByteString status = ByteString.EMPTY;

	@Override
	public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1)
	{
		// protobuf-lite runtime hooks, selected by MethodToInvoke ordinal
		switch (method.ordinal())
		{
			case 0:
				return memoizedInitialized;
			case 1:
				// Unlike the other cases, this one changes the instance it is called on rather
				// than returning a value.
				memoizedInitialized = (byte)(arg0 == null ? 0 : 1);
				return null;
			case 2:
				return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"bitField0", "statusInfo", "flags", "", "timestamp"});
			case 3:
				return new Timing();
			case 4:
				return new Builder(DEFAULT_INSTANCE);
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
			{
				DefaultInstanceBasedParser p = parser;
				if (p == null)
				{
					synchronized (Timing.class)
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
