/*
 * Routes picker and photo viewer results to the gallery view model. Variants 0 and 1 both take a
 * list of URIs and upload it only when it is not empty. The default variant reads an
 * ActivityResult. On result code 1 it launches LoadPagesCoroutine with the photo_uuid extra on the
 * IO dispatcher in the view model scope. On result code 2 it refreshes the view model.
 */
package app.gallery;

import android.content.Intent;

import app.coroutines.CoroutineLauncher;
import app.coroutines.IoDispatchers;
import app.functions.UnaryFunction;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import lifecycle.TaskSupport;
import app.result.ActivityResult;

import java.util.List;

public final class PickerResultHandler implements UnaryFunction {
    public final int $r8$classId;
    public final GalleryViewModel viewModel;

    public PickerResultHandler(GalleryViewModel galleryviewmodel, int i) {
        $r8$classId = i;
        viewModel = galleryviewmodel;
    }

    @Override
    public final Object apply(Object obj) {
        switch ($r8$classId) {
            case 0:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "uris");
                // An empty list is ignored, so uploadUris never receives one.
                if (!list.isEmpty()) {
                    viewModel.uploadUris(list);
                }
                return Unit.INSTANCE;
            case 1:
                List list2 = (List) obj;
                Intrinsics.checkNotNullParameter(list2, "uris");
                if (!list2.isEmpty()) {
                    viewModel.uploadUris(list2);
                }
                return Unit.INSTANCE;
            default:
                ActivityResult activityresult = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(activityresult, "activityResult");
                int i = activityresult.resultCode;
                GalleryViewModel galleryviewmodel = viewModel;
                // Any other result code, including the platform's RESULT_OK of -1 and
                // RESULT_CANCELED of 0, is ignored.
                if (i == 1) {
                    Intent intent = activityresult.data;
                    // Code 1 requires both the data intent and its photo_uuid extra. If either is
                    // missing, checkNotNull throws.
                    Intrinsics.checkNotNull(intent);
                    String stringExtra = intent.getStringExtra("photo_uuid");
                    Intrinsics.checkNotNull(stringExtra);
                    galleryviewmodel.getClass();
                    CoroutineLauncher.launch(TaskSupport.viewModelScope(galleryviewmodel), IoDispatchers.io, null, new LoadPagesCoroutine(galleryviewmodel, stringExtra, null), 2);
                } else if (i == 2) {
                    galleryviewmodel.refresh();
                }
                return Unit.INSTANCE;
        }
    }
}
