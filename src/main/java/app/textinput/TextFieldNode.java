/*
 * Semantics node for a text field. N publishes the text, the input state's text, the selection and
 * the IME action, plus actions built from IndexedFunction and IndexedRunnable that are each bound
 * back to this node. Which edit actions are offered depends on focused, hidden and M_2.c of the
 * selection. updateSelection is the shared helper those actions use to replace the whole text.
 */
package app.textinput;

import C.C_2;

import P.a0_2;
import P.y_2;

import V0.y0_2;

import a0.W_2;

import g1.E_2;
import g1.M_2;

import java.util.List;

import l1.A_2;
import l1.z_2;

public final class TextFieldNode extends V0.l_2 implements y0_2 {
    public a0_2 state;
    public A_2 inputState;
    public l1.t_2 value;
    public l1.n_2 imeOptions;
    public l1.j keyboardOptions;
    public C0.o_2 focusRequester;
    public W_2 inputHandler;
    public boolean focused;
    public boolean hidden;

    /**
     * Does nothing unless the field is visible and focused. With a listener, the text runs through
     * the state's processor and the result reaches both the listener and the flow. Without one, a
     * value with the cursor at the end is emitted; for example, "hello" gives selection (5, 5).
     */
    public static void updateSelection(a0_2 state, String text, boolean hidden, boolean focused) {
        l1.t_2 value;

        if (!hidden && focused) {
            z_2 listener = state.e;
            y_2 flow = state.v;
            if (listener != null) {
                l1.a_2 command = new l1.a_2(text, 1);
                List commands = J7.c_2.F(new l1.g_2[]{new l1.d_2(), command});
                l1.t_2 newValue = state.d.h(commands);
                listener.a(null, newValue);
                flow.e(newValue);
            } else {
                int length = text.length();
                value = new l1.t_2(text, 4, E_2.b(length, length));
                flow.e(value);
            }
        }
    }

    @Override
    public final void N(d1.k_2 semantics) {
        g1.g_2 text = this.value.a;
        q8.d_2[] allProperties = d1.u_2.a;
        d1.v_2 key = d1.s_2.D;
        q8.d_2[] properties = d1.u_2.a;
        q8.d_2 property = properties[17];
        key.a(semantics, text);
        text = this.inputState.a;
        key = d1.s_2.E;
        property = properties[18];
        key.a(semantics, text);
        long selection = this.value.b;
        key = d1.s_2.F;
        property = properties[19];
        key.a(semantics, new M_2(selection));
        key = d1.s_2.r;
        property = properties[9];
        key.a(semantics, y0.j.a);
        boolean editable = false;
        IndexedFunction function = new IndexedFunction(this, 0);
        semantics.j(d1.j.g, new d1.a_2(null, function));
        if (!focused) {
            semantics.j(d1.s_2.i, T7.y_2.a);
        }

        // editable is true only for a focused, visible field; it gates the replace, insert and
        // kind 3 and 5 actions below.
        if (focused && !hidden) {
            editable = true;
        }
        key = d1.s_2.M;
        property = properties[25];
        key.a(semantics, editable);
        d1.u_2.b(semantics, new IndexedFunction(this, 1));
        if (editable) {
            function = new IndexedFunction(this, 2);
            semantics.j(d1.j.j, new d1.a_2(null, function));
            function = new IndexedFunction(this, semantics);
            semantics.j(d1.j.n, new d1.a_2(null, function));
        }

        C_2 callback = new C_2(7, this);
        semantics.j(d1.j.i, new d1.a_2(null, callback));
        int imeAction = this.keyboardOptions.d;
        IndexedRunnable action = new IndexedRunnable(this, 6);
        semantics.j(d1.s_2.G, new l1.i_2(imeAction));
        semantics.j(d1.j.o, new d1.a_2(null, action));
        action = new IndexedRunnable(this, 7);
        semantics.j(d1.j.b, new d1.a_2(null, action));
        action = new IndexedRunnable(this, 1);
        semantics.j(d1.j.c, new d1.a_2(null, action));
        // Kinds 2 and 3 are registered only when M_2.c is false for the selection, and kind 3 also
        // needs an editable field.
        if (!M_2.c(this.value.b)) {
            action = new IndexedRunnable(this, 2);
            semantics.j(d1.j.p, new d1.a_2(null, action));
            if (focused && !hidden) {
                action = new IndexedRunnable(this, 3);
                semantics.j(d1.j.q, new d1.a_2(null, action));
            }
        }

        if (focused && !hidden) {
            action = new IndexedRunnable(this, 5);
            semantics.j(d1.j.r, new d1.a_2(null, action));
        }

    }

    @Override
    public final boolean v0() {
        return true;
    }
}
