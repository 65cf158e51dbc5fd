package services;

import android.app.Application;

/**
 * Gives the application a view model is built for.
 */
public interface AppHolder {
    Application application();
}
