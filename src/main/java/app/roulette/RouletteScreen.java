package app.roulette;

import app.fragment.FragmentHolder;

/** The roulette screen: the holder of the roulette fragment it shows (empty until one is shown). */
public final class RouletteScreen {
    public FragmentHolder fragmentHolder;
}
