package f;

// Stand-in (draft) for a library class under its shrunk name.
public class i_2 {
    public android.content.IntentSender a;

    public android.content.Intent b;

    public Object c;

    public Object d;
}
