// Stand-in for Material Components's SwipeDismissBehavior.
package com.google.android.material.behavior;

public class SwipeDismissBehavior {
}
