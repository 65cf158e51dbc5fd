package G;

// Stand-in for androidx.compose.foundation.layout.PaddingValues (shrunk name): c is the bottom, d the top.
public interface O_2 extends app.layout.PaddingValues {
    default float c() {
        return bottom();
    }

    default float d() {
        return top();
    }
}
