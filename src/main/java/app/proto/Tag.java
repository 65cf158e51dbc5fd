/*
 * Tag stores an id, a ByteString category and a string label, and responds to MethodToInvoke
 * requests by ordinal in dynamicMethod. Case 2's message info names id, category and label as
 * strings, which the compiler does not tie to the fields, so a Java rename would not be flagged.
 * One DEFAULT_INSTANCE and one lazily created parser are shared by all callers.
 */
package app.proto;

import app.collections.ByteString;
import app.collections.GeneratedMessageLite;
import app.collections.MessageLiteOrBuilder;
import app.collections.MethodToInvoke;
import app.collections.DefaultInstanceBasedParser;
import app.collections.RawMessageInfo;
import app.collections.Builder;

public final class Tag extends GeneratedMessageLite implements MessageLiteOrBuilder, WireFormat {
	public static volatile DefaultInstanceBasedParser parser;
	public static final Tag DEFAULT_INSTANCE;
	static
	{
		DEFAULT_INSTANCE = new Tag();
		registerDefaultInstance(Tag.class, DEFAULT_INSTANCE);
	}
	public byte memoizedInitialized = 2;
	public int bitField;
	public int id;
	public ByteString category = ByteString.EMPTY;
	public String label;

	{
		// label starts non-null on every new Tag, DEFAULT_INSTANCE included.
		label = "";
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
				return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "id", "category", "label"});
			case 3:
				return new Tag();
			case 4:
				return new Builder(DEFAULT_INSTANCE);
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
			{
				DefaultInstanceBasedParser p = parser;
				if (p == null)
				{
					synchronized (Tag.class)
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
