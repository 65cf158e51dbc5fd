/*
 * Flag declares no instance fields and answers the runtime's dynamicMethod calls by MethodToInvoke
 * ordinal. With no state to check, case 0 always reports 1 and case 1 ignores its argument. The
 * other cases hand out a new Flag, a Builder or the shared defaultInstance, and case 6 lazily
 * creates one parser.
 */
package app.proto;

import app.collections.GeneratedMessageLite;
import app.collections.MessageLiteOrBuilder;
import app.collections.MethodToInvoke;
import app.collections.DefaultInstanceBasedParser;
import app.collections.RawMessageInfo;
import app.collections.Builder;

public final class Flag extends GeneratedMessageLite implements MessageLiteOrBuilder
{
	public static volatile DefaultInstanceBasedParser parser;
	public static final Flag defaultInstance;
	static
	{
		defaultInstance = new Flag();
		registerDefaultInstance(Flag.class, defaultInstance);
	}

	@Override
	public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1)
	{
		// protobuf-lite runtime hooks, selected by MethodToInvoke ordinal
		switch (method.ordinal())
		{
			case 0:
				return (byte)1;
			case 1:
				return null;
			case 2:
				// The Object array is empty, matching the absence of declared fields.
				return new RawMessageInfo(defaultInstance, "", new Object[0]);
			case 3:
				return new Flag();
			case 4:
				return new Builder(defaultInstance);
			case 5:
				return defaultInstance;
			case 6:
			{
				DefaultInstanceBasedParser p = parser;
				if (p == null)
				{
					synchronized (Flag.class)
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
