// Stand-in for a class of Play services base under its shrunk name.
package com.google.android.gms.common.api.internal;

public interface j {
    // accept(client, completion source)
    default void accept(Object client, Object completion) {
    }

}
