/*
 * Header is a message class whose dynamicMethod switch, keyed by MethodToInvoke ordinal, serves
 * initialization state, message info, new instances, builders, the default instance and a shared
 * parser. The message info in case 2 names bitField0, endHour and zone. defaultInstance is set in
 * the static block, and the DEFAULT_INSTANCE alias at the end of the class copies it.
 */
package app.proto;

import app.collections.ByteString;
import app.collections.GeneratedMessageLite;
import app.collections.MessageLiteOrBuilder;
import app.collections.MethodToInvoke;
import app.collections.DefaultInstanceBasedParser;
import app.collections.RawMessageInfo;
import app.collections.Builder;

public final class Header extends GeneratedMessageLite implements MessageLiteOrBuilder, WireFormat {
    public int bitField0;
    public int endHour;
    public int zone;

	public static volatile DefaultInstanceBasedParser parser;
	public static final Header defaultInstance;
	static
	{
		defaultInstance = new Header();
		registerDefaultInstance(Header.class, defaultInstance);
	}
	public byte count = 2;
	public int bitField;
	public int version;
	public ByteString payload = ByteString.EMPTY;

	@Override
	public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1)
	{
		// protobuf-lite runtime hooks, selected by MethodToInvoke ordinal
		switch (method.ordinal())
		{
			case 0:
				return count;
			case 1:
				count = (byte)(arg0 == null ? 0 : 1);
				return null;
			case 2:
				return new RawMessageInfo(defaultInstance, "", new Object[] {"bitField0", "endHour", "zone"});
			case 3:
				return new Header();
			case 4:
				return new Builder(defaultInstance);
			case 5:
				return defaultInstance;
			case 6:
			{
				DefaultInstanceBasedParser p = parser;
				if (p == null)
				{
					synchronized (Header.class)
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
     * Static initializers run in textual order, so the static block has already assigned
     * defaultInstance when this initializer runs, and both names refer to the same object.
     */
    public static final Header DEFAULT_INSTANCE = defaultInstance;
}
