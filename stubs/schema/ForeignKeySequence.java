// Stand-in (skeleton): schema.ForeignKeySequence
package schema;

public class ForeignKeySequence {
}
