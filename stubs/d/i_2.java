package d;

// Stand-in for activity-result's ActivityResultLauncher (shrunk name): a launches the contract registered with the host activity.
public class i_2 implements app.callbacks.SelectionCallback {
    private final f.ActivityResultLauncher launcher;

    public i_2(f.ActivityResultLauncher launcher) {
        this.launcher = launcher;
    }

    public Object a(Object input) {
        if (launcher != null) launcher.launch(input);
        return null;
    }
}
