/*
 * No-argument action whose behaviour on a TextFieldNode is picked by kind; TextFieldNode uses it
 * to register its semantics actions. Kinds 1, 2, 3 and 5 forward to the node's input handler, and
 * kinds 0 and 4 both call V0.f_2.s on the node. Kind 6 sends the keyboard's IME action, and any
 * other kind requests focus or calls b() on the input session.
 */
package app.textinput;

import P.a0_2;

import T7.y_2;

import W0.G0_2;
import W0.l0_2;

import app.functions.a_2;

public final class IndexedRunnable implements a_2 {
    public final int kind;
    public final TextFieldNode target;

    public IndexedRunnable(TextFieldNode textField, int kind) {
        this.kind = kind;
        this.target = textField;
    }

    @Override
    public final Object a() {
        TextFieldNode target = this.target;
        switch (kind) {
            case 0:
                V0.f_2.s(target);
                return y_2.a;
            case 1:
                target.inputHandler.g(true);
                return Boolean.TRUE;
            case 2:
                target.inputHandler.c(true);
                return Boolean.TRUE;
            case 3:
                target.inputHandler.e();
                return Boolean.TRUE;
            case 4:
                V0.f_2.s(target);
                return y_2.a;
            case 5:
                target.inputHandler.m();
                return Boolean.TRUE;
            case 6:
                P.y_2 emitter = target.state.w;
                // The IME action code comes from keyboardOptions.d and is passed to the emitter
                // unchanged.
                int imeAction = target.keyboardOptions.d;
                emitter.b.r.x(imeAction);
                return Boolean.TRUE;
            default:
                a0_2 state = target.state;
                C0.o_2 focusRequester = target.focusRequester;
                boolean hidden = target.hidden;
                // When state.b() is false, focus is requested. When it is true and the field is
                // visible, b() is called on the session, if one exists. A hidden field with b()
                // true does nothing, yet still returns true.
                if (!state.b()) {
                    C0.o_2.b(focusRequester);
                } else if (!hidden) {
                    G0_2 inputSession = state.c;
                    if (inputSession != null) {
                        l0_2 inputSessionImpl = (l0_2) inputSession;
                        inputSessionImpl.b();
                    }
                }
                return Boolean.TRUE;
        }
    }
}
