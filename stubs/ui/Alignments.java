// Stands in for Compose's Alignment companion values under another name.
package ui;

public final class Alignments {
    public static final Alignment centerEnd = new Alignment(1f, 0f);

    private Alignments() {
    }
}
