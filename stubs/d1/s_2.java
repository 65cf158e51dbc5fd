package d1;

// Stand-in for Compose's SemanticsProperties (shrunk name): the keys the text field sets.
public final class s_2 {
    public static final v_2 D = new v_2("EditableText");
    public static final v_2 E = new v_2("TextSubstitution");
    public static final v_2 F = new v_2("TextSelectionRange");
    public static final v_2 r = new v_2("Role");
    public static final v_2 i = new v_2("Disabled");
    public static final v_2 M = new v_2("IsEditable");
    public static final v_2 G = new v_2("ImeAction");

    private s_2() {
    }
}
