// Stand-in for Play services's SelectAllIcons.
package com.google.android.gms.internal.measurement;

public class SelectAllIcons {
    public static vector.ImageVector selectAll;
}
