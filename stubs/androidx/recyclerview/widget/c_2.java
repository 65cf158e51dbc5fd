// Stands in for DiffUtil.ItemCallback (shrunk name), with the shared diff executor of AsyncDifferConfig.Builder.
package androidx.recyclerview.widget;

import java.util.concurrent.ExecutorService;

public abstract class c_2 {
    public static final Object a = new Object();
    public static ExecutorService b;

    /** areContentsTheSame */
    public abstract boolean b(Object oldItem, Object newItem);

    /** areItemsTheSame */
    public abstract boolean d(Object oldItem, Object newItem);
}
