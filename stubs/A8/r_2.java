package A8;

// Stand-in for Compose's text layout result callback in TextInputService.updateTextLayoutResult (shrunk name).
public interface r_2 {
}
