package app.proto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;

import app.collections.MethodToInvoke;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A message builder writes to its own copy: the shared default instance never changes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NameTagBuilderTest {

    @Test
    public void builderWritesToACopyOfTheDefaultInstance() {
        NameTagBuilder builder = (NameTagBuilder) NameTag.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null, null);
        builder.setVersion(5);

        NameTag built = (NameTag) builder.instance;
        assertNotSame(NameTag.DEFAULT_INSTANCE, built);
        assertEquals(5, built.version);
        assertEquals(2, built.bitField & 2);
        assertEquals(0, NameTag.DEFAULT_INSTANCE.version);
        assertFalse(NameTag.DEFAULT_INSTANCE.isMutable());
    }
}
