/*
 * Event is a message type driven through dynamicMethod, whose switch on MethodToInvoke ordinal
 * answers requests for initialization state, field layout, new instances, builders, the default
 * instance and a lazily built parser. It declares two groups of fields. The message-info array in
 * case 2 names bitField0, kind, uin and timestamp, while epoch, origin, message and eventId do not
 * appear in it.
 */
package app.proto;

import collections.ByteBlob;

import app.collections.ByteString;
import app.collections.GeneratedMessageLite;
import app.collections.MessageLiteOrBuilder;
import app.collections.MethodToInvoke;
import app.collections.DefaultInstanceBasedParser;
import app.collections.RawMessageInfo;
import app.collections.Builder;

public final class Event extends GeneratedMessageLite implements MessageLiteOrBuilder, WireFormat {
    public int bitField0;
    public int kind;
    public ByteBlob uin = ByteBlob.EMPTY;
    public long timestamp;

	public static volatile DefaultInstanceBasedParser parser;
	public static final Event DEFAULT_INSTANCE;
	static
	{
		DEFAULT_INSTANCE = new Event();
		registerDefaultInstance(Event.class, DEFAULT_INSTANCE);
	}
	public byte memoizedInitialized = 2;
	public int bitField;
	public long epoch;
	public ByteString origin = ByteString.EMPTY;
	public String message;
	public int eventId;

	{
		// This instance initializer runs on every construction, including the one that builds
		// DEFAULT_INSTANCE, so message is non-null on every newly built Event.
		message = "";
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
				return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"bitField0", "kind", "uin", "timestamp"});
			case 3:
				return new Event();
			case 4:
				return new Builder(DEFAULT_INSTANCE);
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
			{
				DefaultInstanceBasedParser p = parser;
				if (p == null)
				{
					synchronized (Event.class)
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
