package t1;

// Stand-in (draft) for a library class under its shrunk name.
public class m_2 {
    public static Object Ltr;
}
