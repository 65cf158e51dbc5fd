// Stands in for a library's relative insets value (left, top, right).
package app.input;

public final class InsetsSnapshot {
    private final int left;
    private final int top;
    private final int right;

    public InsetsSnapshot(int left, int top, int right) {
        this.left = left;
        this.top = top;
        this.right = right;
    }

    public int getLeft() {
        return left;
    }

    public int getTop() {
        return top;
    }

    public int getRight() {
        return right;
    }
}
