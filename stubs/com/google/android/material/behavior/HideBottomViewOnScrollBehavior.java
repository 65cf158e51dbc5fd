// Stand-in for Material Components's HideBottomViewOnScrollBehavior.
package com.google.android.material.behavior;

public class HideBottomViewOnScrollBehavior {
    // the running slide animation
    public Object h;
}
