// Stand-in for Room's TableInfo.ForeignKeyWithSequence: one row of PRAGMA foreign_key_list, ordered by id then seq.
package schema;

public class ForeignKeySequence implements Comparable<ForeignKeySequence> {
    public final int id;
    public final String from;
    public final int sequence;
    public final String to;

    public ForeignKeySequence(int id, String from, int sequence, String to) {
        this.id = id;
        this.from = from;
        this.sequence = sequence;
        this.to = to;
    }

    @Override
    public int compareTo(ForeignKeySequence other) {
        int d = id - other.id;
        return d == 0 ? sequence - other.sequence : d;
    }
}
