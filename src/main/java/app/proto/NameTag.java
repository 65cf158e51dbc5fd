/*
 * NameTag is a message whose dynamicMethod switch, keyed by MethodToInvoke ordinal, returns init
 * state, message info, new instances, the default instance and a parser. From case 4 it hands out
 * NameTagBuilder rather than the generic Builder, and that builder writes version and bit 2 of
 * bitField on the message it wraps. The message info names bitField0, status and description.
 */
package app.proto;

import app.collections.GeneratedMessageLite;
import app.collections.MessageLiteOrBuilder;
import app.collections.MethodToInvoke;
import app.collections.DefaultInstanceBasedParser;
import app.collections.RawMessageInfo;

public final class NameTag extends GeneratedMessageLite implements MessageLiteOrBuilder, WireFormat {
    public int bitField0;
    public int status;
    public String description = "";

	public static volatile DefaultInstanceBasedParser parser;
	public static final NameTag DEFAULT_INSTANCE;
	static
	{
		DEFAULT_INSTANCE = new NameTag();
		registerDefaultInstance(NameTag.class, DEFAULT_INSTANCE);
	}
	public int size;
	public byte memoizedInitialized = 2;
	public int bitField;
	public String text;
	public int version;

	{
		text = "";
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
				return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"bitField0", "status", "description"});
			case 3:
				return new NameTag();
			case 4:
				// NameTagBuilder casts its wrapped instance to NameTag, so the object passed here
				// must stay a NameTag.
				return new NameTagBuilder(DEFAULT_INSTANCE);
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
			{
				DefaultInstanceBasedParser p = parser;
				if (p == null)
				{
					synchronized (NameTag.class)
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
