/*
 * Finds one child view of a directory list item on demand, chosen by viewId, so it can serve as a
 * deferred view lookup.
 */
package app.braledex.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;
import pl.pellefen.braledex.BraledexItemView;

public final class BraledexViewFinder implements Function0<Object> {
    public final int viewId;
    public final BraledexItemView itemView;

    public BraledexViewFinder(BraledexItemView itemView, int size$) {
        this.viewId= size$;
        this.itemView= itemView;
    }

    @Override
    public final Object invoke(){
        View itemView = this.itemView;
        // Ids 0 to 3 are cast to widget types, and the cast throws if the layout holds another
        // type. Ids 4, 5 and any other value return a plain View. Each call searches the item
        // again.
        switch (this.viewId) {
    case 0:
        return (ImageView) itemView.findViewById(2131296433);
    case 1:
        return (TextView) itemView.findViewById(2131297099);
    case 2:
        return (TextView) itemView.findViewById(2131296642);
    case 3:
        return (TextView) itemView.findViewById(2131296635);
    case 4:
        return itemView.findViewById(2131297115);
    case 5:
        return itemView.findViewById(2131297116);
    default:
        return itemView.findViewById(2131297117);
        }
    }
}
