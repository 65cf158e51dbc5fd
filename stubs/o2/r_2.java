// Stand-in for androidx.fragment.app.Fragment (shrunk name): f is the arguments, J the view.
package o2;

import android.os.Bundle;
import android.view.View;

public class r_2 extends androidx.fragment.app.Fragment {
    public Bundle f;
    public View J;

    public r_2() {
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        f = args;
    }

    // setHasOptionsMenu
    public void H0(boolean hasMenu) {
        setHasOptionsMenu(hasMenu);
    }

    // onViewCreated, onStart, onResume and onStop under their shrunk names: run by the lifecycle
    // after (onStop: before) the callbacks of the same step
    public void v0(View view, Bundle savedInstanceState) {
    }

    public void t0() {
    }

    public void r0() {
    }

    public void u0() {
    }

    // onAttach, onCreate and onDestroy under their shrunk names, run after (onDestroy: before) the
    // callbacks of the same step
    public void e0(android.content.Context context) {
    }

    public void g0(Bundle savedInstanceState) {
    }

    public void j0() {
    }

    @Override
    protected void afterAttach(android.content.Context context) {
        e0(context);
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        g0(savedInstanceState);
    }

    @Override
    protected void beforeDestroy() {
        j0();
    }

    @Override
    protected void afterViewCreated(View view, Bundle savedInstanceState) {
        v0(view, savedInstanceState);
    }

    @Override
    protected void afterStart() {
        t0();
    }

    @Override
    protected void afterResume() {
        r0();
    }

    @Override
    protected void beforeStop() {
        u0();
    }

    // onCreateOptionsMenu, onPrepareOptionsMenu, onOptionsItemSelected and onContextItemSelected
    // under their shrunk names
    public void h0(android.view.Menu menu, android.view.MenuInflater inflater) {
    }

    public void p0(android.view.Menu menu) {
    }

    public boolean n0(android.view.MenuItem item) {
        return false;
    }

    public boolean f0(android.view.MenuItem item) {
        return false;
    }

    @Override
    public void onCreateOptionsMenu(android.view.Menu menu, android.view.MenuInflater inflater) {
        h0(menu, inflater);
    }

    @Override
    public void onPrepareOptionsMenu(android.view.Menu menu) {
        p0(menu);
    }

    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        return n0(item);
    }

    @Override
    public boolean onContextItemSelected(android.view.MenuItem item) {
        return f0(item);
    }
}
