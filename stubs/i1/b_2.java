// Stand-in for a text segment finder (shrunk name): a next boundary after, b before, f previous cursor, h next cursor.
package i1;

public interface b_2 {
    int a(int offset);

    int b(int offset);

    int f(int offset);

    int h(int offset);
}
