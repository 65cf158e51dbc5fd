/*
 * Single-argument function whose action on a TextFieldNode is picked by kind, which lets
 * TextFieldNode register several semantics handlers with one class. Kinds 0 and 2 replace the
 * whole text through TextFieldNode.updateSelection, and kind 1 adds the current layout result to a
 * list. Kind 3, which the d1.k_2 constructor selects, inserts text at the selection.
 */
package app.textinput;

import P.E0_2;
import P.a0_2;
import P.y_2;

import g1.E_2;
import g1.M_2;

import app.functions.c_2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import l0.j0_2;

import l1.z_2;

public final class IndexedFunction implements c_2 {
    public final int kind;
    public final TextFieldNode target;

    public IndexedFunction(TextFieldNode textField, int kind) {
        this.kind = kind;
        this.target = textField;
    }

    /**
     * The receiver argument is ignored; this overload only fixes kind at 3.
     */
    public IndexedFunction(TextFieldNode textField, d1.k_2 receiver) {
        this.kind = 3;
        this.target = textField;
    }

    @Override
    public final Object e(Object param) {
        int kind = this.kind;
        boolean handled = false;
        TextFieldNode target = this.target;
        switch (kind) {
            case 0: {
                g1.g_2 text = (g1.g_2) param;
                // Kind 0 sets both t and s on the state to true before the update. It returns true
                // even when updateSelection does nothing because the field is hidden or unfocused.
                j0_2 flag = target.state.t;
                Boolean result = Boolean.TRUE;
                flag.setValue(result);
                target.state.s.setValue(result);
                TextFieldNode.updateSelection(target.state, text.b, target.hidden, target.focused);
                return result;
            }
            case 1: {
                List list = (List) param;
                // With no layout, the list is left unchanged and false is returned.
                if (target.state.d() != null) {
                    E0_2 layout = target.state.d();
                    Intrinsics.checkNotNull(layout);
                    list.add(layout.a);
                    handled = true;
                }
                return handled;
            }
            case 2: {
                g1.g_2 text = (g1.g_2) param;
                TextFieldNode.updateSelection(target.state, text.b, target.hidden, target.focused);
                return Boolean.TRUE;
            }
            default: {
                g1.g_2 text = (g1.g_2) param;
                // Only a visible, focused field accepts the insert; otherwise false is returned.
                if (!target.hidden && target.focused) {
                    z_2 listener = target.state.e;
                    if (listener != null) {
                        // With a listener, the edit runs through the state's processor as a
                        // command list, and the processed value goes to both the listener and the
                        // emitter.
                        List commands = J7.c_2.F(new l1.g_2[]{new l1.h_2(), new l1.a_2(text, 1)});
                        a0_2 state = target.state;
                        A3.c_2 processor = state.d;
                        y_2 emitter = state.v;
                        l1.t_2 newValue = processor.h(commands);
                        listener.a(null, newValue);
                        emitter.e(newValue);
                    } else {
                        l1.t_2 value = target.value;
                        String currentText = value.a.b;
                        long selection = value.b;
                        int rangeMarker = M_2.c;
                        // The selection packs start in the high 32 bits and end in the low 32. For
                        // example, "abcdef" with start 2 and end 5 and inserted text "XY" becomes
                        // "abXYf".
                        String replaced = StringsKt.replaceRange(currentText, (int) (selection >> 32), (int) (selection & 0xffffffffL), text).toString();
                        int start = (int) (target.value.b >> 32);
                        int cursor = text.b.length() + start;
                        // The cursor collapses just after the inserted text: in the example, 2 + 2
                        // gives (4, 4).
                        long newSelection = E_2.b(cursor, cursor);
                        target.state.v.e(new l1.t_2(replaced, 4, newSelection));
                    }
                    handled = true;
                }
                return handled;
            }
        }
    }
}
