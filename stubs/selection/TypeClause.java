package selection;

public class TypeClause {
}
