package holders;

public class ItemHolder {
    public Object setState(Object p0) {
        return null;
    }
}
