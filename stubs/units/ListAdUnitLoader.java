package units;

public class ListAdUnitLoader {
}
