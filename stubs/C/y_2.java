// Stand-in for a Compose drag change (shrunk name): a is the packed delta.
package C;

public class y_2 {
    public long a;
}
