/*
 * Label carries a weight and two strings, key and value, behind a dynamicMethod switch that
 * answers MethodToInvoke requests by ordinal. One DEFAULT_INSTANCE is built and registered during
 * class initialization and shared by the message-info, builder and default-instance cases. New
 * Label objects come from case 3, and case 6 creates a single parser lazily.
 */
package app.proto;

import app.collections.GeneratedMessageLite;
import app.collections.MessageLiteOrBuilder;
import app.collections.MethodToInvoke;
import app.collections.DefaultInstanceBasedParser;
import app.collections.RawMessageInfo;
import app.collections.Builder;

public final class Label extends GeneratedMessageLite implements MessageLiteOrBuilder
{
	public static volatile DefaultInstanceBasedParser parser;
	public static final Label DEFAULT_INSTANCE;
	static
	{
		DEFAULT_INSTANCE = new Label();
		registerDefaultInstance(Label.class, DEFAULT_INSTANCE);
	}
	public byte memoizedInitialized = 2;
	public int bitField;
	public int weight;
	public String key;
	public String value;

	{
		// This runs for every constructed Label, so key and value start non-null, including on
		// DEFAULT_INSTANCE.
		key = "";
		value = "";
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
				return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", ""});
			case 3:
				return new Label();
			case 4:
				return new Builder(DEFAULT_INSTANCE);
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
			{
				DefaultInstanceBasedParser p = parser;
				if (p == null)
				{
					synchronized (Label.class)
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
