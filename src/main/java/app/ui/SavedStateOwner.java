/*
 * Acts as a state owner that exposes an EventRegistry as its lifecycle and a TaskSource taken from
 * a StateController as its saved-state registry.
 */
package app.ui;

import android.os.Bundle;

import app.premium.ui.ProviderSwitch;

import app.support.StateController;

import app.textinput.TaskSource;

import lifecycle.EventRegistry;

import registry.RegistryCore;

import savedstate.StateOwner;

public final class SavedStateOwner implements StateOwner {
    public final StateController lifecycleHost;
    public final TaskSource savedStateRegistry;
    public final EventRegistry savedStateController = new EventRegistry(this, true);
    public Bundle savedState;

    public SavedStateOwner() {
        // The field initializer for savedStateController has already run at this point. restore
        // receives savedState, which nothing has assigned yet, so it is null.
        RegistryCore registryCore = new RegistryCore(this, new ProviderSwitch(7, this));
        this.lifecycleHost = new StateController(registryCore);
        this.savedStateRegistry = (TaskSource) this.lifecycleHost.registry;
        this.lifecycleHost.restore(this.savedState);
    }

    @Override
    public final EventRegistry getLifecycle() {
        return this.savedStateController;
    }

    @Override
    public final TaskSource getSavedStateRegistry() {
        return this.savedStateRegistry;
    }

}
