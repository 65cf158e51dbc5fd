/*
 * Runnable posted by BitmapHunter to Picasso.HANDLER. It throws IllegalStateException on that
 * handler's thread, naming which bitmap rule a transformation broke.
 */
package app.adapter;

public final class TransformationErrorTask implements Runnable {
  public final int errorType;
  public final Transformation transformation;

  public TransformationErrorTask(Transformation transformation, int errorType) {
    this.errorType = errorType;
    this.transformation = transformation;
  }

  @Override
  public final void run() {
    switch (errorType) {
      case 0:
        transformation.getClass();
        throw new IllegalStateException(
                "Transformation matrixTransformation() returned input Bitmap but recycled it.");
      // Any errorType other than 0 gives the unrecycled-original message.
      default:
        transformation.getClass();
        throw new IllegalStateException(
                "Transformation matrixTransformation() mutated input Bitmap but failed to recycle the original.");
    }
  }
}
