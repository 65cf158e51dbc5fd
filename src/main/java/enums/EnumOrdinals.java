package enums;

public class EnumOrdinals {
    public static Object ordinal(Object p0) {
        return null;
    }
}
