package text.layout;

public abstract class TextSamples {

    /**
     * Sample used for line measurement; twoLineText is the same line twice, joined by a newline.
     */
    public static final String singleLineText = s8.l_2.l0(10, "H");
    public static final String twoLineText = singleLineText + "\n" + singleLineText;
}
