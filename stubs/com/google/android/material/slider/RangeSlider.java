// Stand-in for Material Components's RangeSlider.
package com.google.android.material.slider;

public class RangeSlider {
}
