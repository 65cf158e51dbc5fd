// Stands in for Material SideSheetBehavior's settle task: the state the sheet settles to.
package app.sheet;

public class SideSheetTask {
    public Object behavior;
    public boolean scheduled;
    public int targetState;

    public void settle(int state) {
        targetState = state;
    }
}
