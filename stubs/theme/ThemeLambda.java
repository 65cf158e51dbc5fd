// Stands in for the gallery screen's change handler block.
package theme;

public class ThemeLambda implements j8.e_2 {
    public final boolean reportState;
    public final Object viewModel;
    public final Object pickerLauncher;
    public final android.content.Context context;

    public ThemeLambda(boolean reportState, Object viewModel, Object pickerLauncher, android.content.Context context) {
        this.reportState = reportState;
        this.viewModel = viewModel;
        this.pickerLauncher = pickerLauncher;
        this.context = context;
    }

    @Override
    public Object i(Object first, Object second) {
        return kotlin.Unit.INSTANCE;
    }
}
