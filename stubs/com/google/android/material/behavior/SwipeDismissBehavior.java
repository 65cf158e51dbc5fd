// Stand-in for Material Components's SwipeDismissBehavior: a is its drag helper, b its dismiss listener.
package com.google.android.material.behavior;

public class SwipeDismissBehavior {
    public b2.c_2 a;
    public O7.u_2 b;
}
