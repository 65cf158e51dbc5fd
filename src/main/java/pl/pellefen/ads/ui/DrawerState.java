package pl.pellefen.ads.ui;

/** Where an AdSlidingDrawer is: at rest, waiting for its animation, animating, dragged or flung. */
enum DrawerState {
    READY, ABOUT_TO_ANIMATE, ANIMATING, TRACKING, FLYING
}
