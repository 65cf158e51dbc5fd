/*
 * Builder for NameTag whose setVersion calls copyOnWrite first, then sets bit 2 of bitField and
 * stores version on the wrapped NameTag.
 */
package app.proto;

import app.collections.Builder;
import app.collections.GeneratedMessageLite;
import app.collections.MessageLiteOrBuilder;

public final class NameTagBuilder extends Builder implements MessageLiteOrBuilder
{
	public NameTagBuilder(GeneratedMessageLite defaultInstance)
	{
		super(defaultInstance);
	}

	public final void setVersion(int value)
	{
		copyOnWrite();
		NameTag message = (NameTag)instance;
		message.bitField |= 2;
		message.version = value;
	}
}
