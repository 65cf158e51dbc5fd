package ui.compose;

import app.settings.theme.SingletonFactory;

import composeruntime.StaticProvidableCompositionLocal;

/**
 * Two distinct static locals with the same default factory. Each is its own key, so providing one
 * leaves the other at its default.
 */
public abstract class SpecHolder {
    public static final StaticProvidableCompositionLocal primaryLocal = new StaticProvidableCompositionLocal(new SingletonFactory(23));

    public static final StaticProvidableCompositionLocal secondaryLocal = new StaticProvidableCompositionLocal(new SingletonFactory(23));
    /** The traversal key under which a bring-into-view responder is found among a node's ancestors. */
    public static final Object fastSpec = new Object();
}
