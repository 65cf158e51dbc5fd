// Stand-in for a class of Play services base under its shrunk name.
package com.google.android.gms.common.api.internal;

public class m_2 {
}
