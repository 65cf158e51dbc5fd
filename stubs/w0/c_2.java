package w0;

// Stand-in for Compose tooling's view of a composition (shrunk name): a the composition, its slot table (c), whether it collects
// source information (C) and its extra data (H). There is no slot table here: the table is empty.
public class c_2 {
    public final Composition a = new Composition();

    public static class Composition {
        public final Table c = new Table();
        public boolean C;

        public Object H() {
            return java.util.Collections.emptyList();
        }
    }

    public static class Table {
        // group count
        public int b;

        // a reader of the table
        public Reader h() {
            return new Reader();
        }
    }

    public static class Reader {
        // groups (five ints a group), group count (c) and slot count (e)
        public int[] b = new int[0];
        public int c;
        public int e;

        // whether a group is a node
        public boolean l(int group) {
            return false;
        }

        public Object n(int group) {
            return null;
        }

        public Object h(int group, int slot) {
            return null;
        }

        // close
        public void c() {
        }
    }
}
