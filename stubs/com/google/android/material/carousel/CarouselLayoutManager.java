// Stand-in for Material Components's CarouselLayoutManager.
package com.google.android.material.carousel;

public class CarouselLayoutManager {
    // recomputes the carousel's keylines: no carousel is laid out here
    public void p0() {
    }
}
