package units;

public class StateFactory {
}
