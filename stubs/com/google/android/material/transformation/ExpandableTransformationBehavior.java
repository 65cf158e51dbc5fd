// Stand-in for Material Components's ExpandableTransformationBehavior.
package com.google.android.material.transformation;

public class ExpandableTransformationBehavior {
    // the running expand/collapse animation
    public Object b;
}
