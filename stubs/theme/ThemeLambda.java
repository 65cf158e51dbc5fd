// Stands in for the gallery screen's photo click block: in selection mode a click selects or unselects the
// photo (the view model's count follows), else it opens the photo viewer for its result (the photo's uuid, its caption, editable in the own
// gallery, and the thumbnail's cache key).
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
        app.gallery2.GalleryItem item = (app.gallery2.GalleryItem) first;
        if (reportState) {
            item.selectedState.setValue(!Boolean.TRUE.equals(item.selectedState.getValue()));
            app.gallery.GalleryViewModel vm = (app.gallery.GalleryViewModel) viewModel;
            vm.getCountState().setValue((int) vm.getUserStateFlow().getValue().stream().filter(i -> Boolean.TRUE.equals(i.selectedState.getValue())).count());
        } else {
            android.content.Intent intent = new android.content.Intent(context, pl.pellefen.gallery.ui.PhotoViewerActivity.class)
                    .putExtra("label", item.uuid)
                    .putExtra("title", item.description)
                    .putExtra("enabled", ((app.gallery.GalleryViewModel) viewModel).isGuest);
            if (second instanceof android.os.Parcelable) {
                intent.putExtra("memoryCacheKey", (android.os.Parcelable) second);
            }
            ((d.i_2) pickerLauncher).a(intent);
        }
        return kotlin.Unit.INSTANCE;
    }
}
