// Stand-in for Material Components's TabLayout.
package com.google.android.material.tabs;

public class TabLayout {
}
