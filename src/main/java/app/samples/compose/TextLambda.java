/*
 * Renders a short text or icon for an id chosen at construction, with an optional fixed text. i
 * dispatches on id: ids 22, 24 and 27 show a label looked up through J7.c_2.Q, id 2 draws an icon
 * from W8.l_2.p() described by the text, and every other id shows the text through V2_2.b behind
 * the composer.T check. c serves callers that pass three arguments. For every id except 21 it
 * drops the first argument and forwards to i, so both entry points share one dispatch.
 */
package app.samples.compose;

import T7.y_2;

import g0.V2_2;
import g0.e0;
import g0.e1_2;
import g0.f0_2;

public final class TextLambda implements j8.e_2, j8.f_2 {
    public final int id;
    /**
     * This is null when the instance is built through the one-argument constructor, and any branch
     * that draws it then passes null on.
     */
    public final String text;

    /** The gallery's fixed content blocks (ids 20 to 29), which carry no text of their own. */
    public TextLambda(int i) {
        this(null, i);
    }

    public TextLambda(String str, int i) {
        this.id = i;
        this.text = str;
    }

    /** As a scoped or crossfade slot: id 21 shows the crossfaded count, the others ignore the first argument. */
    @Override // j8.f_2
    public final Object c(Object target, Object obj, Object obj2) {
        // Forwarding makes i read obj as the composer and obj2 as the Integer flags, so callers of
        // c must supply them in those positions.
        if (this.id != 21) return i(obj, obj2);
        // String.valueOf turns a null target into the text "null" and any other object into its
        // toString. obj2 is not read here, and no T check runs.
        V2_2.b(String.valueOf(target), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (l0.s_2) obj, 0, 0, 262142);
        return y_2.a;
    }

    @Override // j8.e_2
    public final Object i(Object obj, Object obj2) {
        switch (this.id) {
            case 22:
            case 24:
            case 27:
                // the photo caption editor's save button (22), the gallery's delete confirmation
                // button (24) and its top bar menu item that starts selecting photos to delete (27)
                int label = this.id == 22 ? pl.pellefen.R.string.action_save : this.id == 24 ? pl.pellefen.R.string.delete : pl.pellefen.R.string.gallery_select_action;
                // obj2 is never read and there is no T check, so these ids draw on every call
                // whatever flags arrive. The label is resolved through J7.c_2.Q with the composer
                // before it is drawn.
                V2_2.b(J7.c_2.Q(label, (l0.s_2) obj), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (l0.s_2) obj, 0, 0, 262142);
                break;
            // Ids 0, 1 and 3 to 8 and the default case each repeat the same steps separately, so
            // editing one of them leaves the others unchanged.
            case 0:
                l0.s_2 composer = (l0.s_2) obj;
                int flags = ((Integer) obj2).intValue();
                // For flags 2 the second argument to T is false; for flags 0, 1 or 3 it is true. A
                // false result runs W and skips the text.
                if (composer.T(flags & 1, (flags & 3) != 2)) {
                    V2_2.b(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    break;
                } else {
                    composer.W();
                    break;
                }
            case 1:
                l0.s_2 composer2 = (l0.s_2) obj;
                int flags2 = ((Integer) obj2).intValue();
                if (composer2.T(flags2 & 1, (flags2 & 3) != 2)) {
                    V2_2.b(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                    break;
                } else {
                    composer2.W();
                    break;
                }
            case 2:
                l0.s_2 composer3 = (l0.s_2) obj;
                int flags3 = ((Integer) obj2).intValue();
                if (composer3.T(flags3 & 1, (flags3 & 3) != 2)) {
                    // W8.l_2.p() is called on every pass. The text becomes the icon's description
                    // and the tint is the color read through composer.j(f0_2.a).
                    J0.f_2 icon = W8.l_2.p();
                    long contentColor = ((e0) composer3.j(f0_2.a)).a;
                    String str = this.text;
                    e1_2.b(icon, str, null, contentColor, composer3, 0, 4);
                    break;
                } else {
                    composer3.W();
                    break;
                }
            case 3:
                l0.s_2 composer4 = (l0.s_2) obj;
                int flags4 = ((Integer) obj2).intValue();
                if (composer4.T(flags4 & 1, (flags4 & 3) != 2)) {
                    V2_2.b(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262142);
                    break;
                } else {
                    composer4.W();
                    break;
                }
            case 4:
                l0.s_2 composer5 = (l0.s_2) obj;
                int flags5 = ((Integer) obj2).intValue();
                if (composer5.T(flags5 & 1, (flags5 & 3) != 2)) {
                    V2_2.b(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 262142);
                    break;
                } else {
                    composer5.W();
                    break;
                }
            case 5:
                l0.s_2 composer6 = (l0.s_2) obj;
                int flags6 = ((Integer) obj2).intValue();
                if (composer6.T(flags6 & 1, (flags6 & 3) != 2)) {
                    V2_2.b(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 262142);
                    break;
                } else {
                    composer6.W();
                    break;
                }
            case 6:
                l0.s_2 composer7 = (l0.s_2) obj;
                int flags7 = ((Integer) obj2).intValue();
                if (composer7.T(flags7 & 1, (flags7 & 3) != 2)) {
                    V2_2.b(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 262142);
                    break;
                } else {
                    composer7.W();
                    break;
                }
            case 7:
                l0.s_2 composer8 = (l0.s_2) obj;
                int flags8 = ((Integer) obj2).intValue();
                if (composer8.T(flags8 & 1, (flags8 & 3) != 2)) {
                    V2_2.b(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 0, 0, 262142);
                    break;
                } else {
                    composer8.W();
                    break;
                }
            case 8:
                l0.s_2 composer9 = (l0.s_2) obj;
                int flags9 = ((Integer) obj2).intValue();
                if (composer9.T(flags9 & 1, (flags9 & 3) != 2)) {
                    V2_2.b(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 0, 0, 262142);
                    break;
                } else {
                    composer9.W();
                    break;
                }
            // The default covers every unlisted id, including 21 when i is called directly rather
            // than through c, and ids such as 20 or 23. It shows the text field, which is null for
            // instances from the one-argument constructor.
            default:
                l0.s_2 composer10 = (l0.s_2) obj;
                int flags10 = ((Integer) obj2).intValue();
                if (composer10.T(flags10 & 1, (flags10 & 3) != 2)) {
                    V2_2.b(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 0, 0, 262142);
                    break;
                } else {
                    composer10.W();
                    break;
                }
        }
        return y_2.a;
    }
}
