package o2;

import android.os.Bundle;
import android.view.View;

// Stand-in for androidx.fragment.app.Fragment (shrunk name): f is the arguments, r the manager, J the view.
public class r_2 extends androidx.fragment.app.Fragment {
    public Bundle f;
    public E_2 r;
    public View J;

    public r_2() {
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        f = args;
    }

    // setArguments
    public void G0(Bundle args) {
        setArguments(args);
    }

    // requireView
    public View K() {
        return requireView();
    }
}
