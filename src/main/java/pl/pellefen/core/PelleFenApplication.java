package pl.pellefen.core;

import android.app.Application;

import app.init.AppStartState;
import app.init.BindFailureHandler;
import app.init.ChannelDefaults;
import app.init.StartupTask;
import app.useragent.UserAgent;
import pl.pellefen.ads.AdManager;
import pl.pellefen.ads.AdStore;
import pl.pellefen.ads.AdsApplication;
import pl.pellefen.commons.net.NetworkApplication;
import pl.pellefen.commons.net.http.app.HttpApplication;

/**
 * The application: installs the crash flag handler, starts tracking the foreground state and runs
 * the startup tasks (0 opens the database, 1 launches the rest of the init work).
 */
public class PelleFenApplication extends Application implements AdsApplication, NetworkApplication, HttpApplication {
    /** 0 until onCreate has run its startup tasks, then 1. */
    public static volatile int state;
    private final AdStore adStore = new AdStore();

    @Override
    public void onCreate() {
        super.onCreate();
        Thread.setDefaultUncaughtExceptionHandler(new BindFailureHandler(this, Thread.getDefaultUncaughtExceptionHandler()));
        AppStartState.INSTANCE.getOrCreate(this);
        new StartupTask(this, 0).get();
        new StartupTask(this, 1).get();
        state = 1;
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        ChannelDefaults.events.tryEmit(level);
    }

    @Override
    public AdManager getAdManager() {
        return adStore;
    }

    @Override
    public String getHttpUserAgent() {
        return getUserAgent();
    }

    public String getUserAgent() {
        return ((UserAgent) UserAgent.CREATOR.getOrCreate(this)).userAgent;
    }
}
