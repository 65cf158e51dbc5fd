package k8;

// Stand-in for kotlin.jvm.internal.Ref.ObjectRef (shrunk name): a is the element. It is also jvm.ObjectRef,
// the name the premium screen's product row block (app.ui.LambdaAction kind 6) casts it to on its way.
public final class u_2 extends jvm.ObjectRef {
    public Object a;
}
