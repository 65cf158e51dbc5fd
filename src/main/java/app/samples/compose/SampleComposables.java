package app.samples.compose;

/** The sample dialog's button content (an OK text button). */
public abstract class SampleComposables {
    public static final t0.c_2 buttonContent = new t0.c_2(1904031311, new ComponentSamples(27), false);
}
