/*
 * Builds an image request whose data is the attachment's image field and hands the built request
 * to ImageComposables.asyncImage, using the shared scale mode and the current composer.
 */
package app.samples.compose;

import android.content.Context;
import app.imageloader.ImageComposables;
import app.imageloader.PeekRequestBuilder;
import app.measure.ScaleModes;
import db.Attachment;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A file attachment's thumbnail: its cover image, loaded into the card's square surface. */
public final class PeekLambda implements Function2<Object, Object, Object> {
    public final Attachment attachment;
    public final int kind;

    public PeekLambda(Attachment attachment, int kind) {
        this.attachment = attachment;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        runtime.Composer c = (runtime.Composer) composer;
        // The Context the request builder needs comes from the composer's consume call and is cast
        // to Context; any other value type there would throw.
        PeekRequestBuilder builder = new PeekRequestBuilder((Context) c.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b));
        builder.data = attachment.image;
        ImageComposables.asyncImage(builder.build(), null, null, null, ScaleModes.imageScale, c, 0, 0);
        return Unit.INSTANCE;
    }
}
