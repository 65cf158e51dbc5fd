package t1;

// Stand-in for androidx.compose.ui.unit.LayoutDirection (shrunk name).
public enum m_2 {
    Ltr, Rtl
}
