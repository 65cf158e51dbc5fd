// Stand-in for Material Components's CarouselLayoutManager.
package com.google.android.material.carousel;

public class CarouselLayoutManager {
}
