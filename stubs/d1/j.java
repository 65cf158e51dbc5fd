package d1;

// Stand-in for Compose's SemanticsActions (shrunk name): the action keys the text field sets.
public final class j {
    public static final v_2 b = new v_2("OnClick");
    public static final v_2 c = new v_2("OnLongClick");
    public static final v_2 g = new v_2("GetTextLayoutResult");
    public static final v_2 i = new v_2("SetSelection");
    public static final v_2 j = new v_2("SetText");
    public static final v_2 n = new v_2("InsertTextAtCursor");
    public static final v_2 o = new v_2("OnImeAction");
    public static final v_2 p = new v_2("CopyText");
    public static final v_2 q = new v_2("CutText");
    public static final v_2 r = new v_2("PasteText");

    private j() {
    }
}
