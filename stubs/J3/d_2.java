package J3;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class d_2 {
    // ViewModelLazy (class, store, factory, extras producers)
    private viewmodel.CallbackQueue viewModel;

    public d_2(k8.e_2 p0, Object p1, Object p2, Object p3) {
        viewModel = new viewmodel.CallbackQueue(kotlin.jvm.JvmClassMappingKt.getKotlinClass(p0.a), p1, p2, p3);
    }

    // okhttp3.Request.Builder (newBuilder of N8.E_2): C header, s build
    private okhttp3.Request.Builder request;

    public d_2(okhttp3.Request.Builder request) {
        this.request = request;
    }

    public Object C(java.lang.String p0, java.lang.String p1) {
        request.header(p0, p1);
        return this;
    }

    // MultiParagraphIntrinsics(text, style, placeholders, density, fontFamilyResolver): measures nothing
    public d_2(Object text, Object style, Object placeholders, Object density, Object fontFamilyResolver) {
    }

    // hasStaleResolvedFonts: fonts never change here
    public boolean d() {
        return false;
    }

    public Object getValue() {
        return viewModel == null ? null : viewModel.getValue();
    }

    public Object l() {
        return null;
    }

    public Object s() {
        return new N8.E_2(request.build());
    }
}
