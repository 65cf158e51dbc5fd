package C;

// Stand-in for a shrunk lambda class: the gallery's permission-result callback (kind 1). Storage access
// granted, it opens the media picker for images; refused, the snackbar asks for it
// (storage_permission_rationale).
public class n0_2 implements j8.c_2 {
    private final android.content.Context context;
    private final d.i_2 mediaLauncher;
    private final Object scope;
    private final androidx.compose.material3.SnackbarHostState snackbar;

    public n0_2(Object context, Object mediaLauncher, Object scope, Object photoLauncher, Object snackbar, int kind) {
        this.context = (android.content.Context) context;
        this.mediaLauncher = (d.i_2) mediaLauncher;
        this.scope = scope;
        this.snackbar = (androidx.compose.material3.SnackbarHostState) snackbar;
    }

    @Override
    public Object e(Object granted) {
        if (Boolean.TRUE.equals(granted)) {
            mediaLauncher.a("image/*");
        } else {
            String message = context.getString(2131886222);
            y8.w_2.x(scope, null, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (s, continuation) ->
                    snackbar.showSnackbar(message, null, (kotlin.coroutines.Continuation<? super androidx.compose.material3.SnackbarResult>) continuation), 3);
        }
        return kotlin.Unit.INSTANCE;
    }
}
