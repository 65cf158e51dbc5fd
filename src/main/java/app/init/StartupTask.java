/*
 * A Supplier whose taskId picks one of two startup jobs. Id 0 creates the shared AppDatabase if
 * needed and initializes it; any other id launches AppInitCoroutine on ConsentDispatcher. Both
 * paths return Unit.
 */
package app.init;

import app.functions.Supplier;
import kotlin.jvm.internal.Intrinsics;

import launching.ConsentDispatcher;
import launching.CoroutineLauncher;

import pl.pellefen.core.PelleFenApplication;

import profile.AppDatabase;

import results.Unit;


public final class StartupTask implements Supplier {
    public final int taskId;
    public final PelleFenApplication application;

    public StartupTask(PelleFenApplication pelleFenApplication, int taskId) {
        this.taskId = taskId;
        this.application = pelleFenApplication;
    }

    @Override // app.functions.Supplier
    public final Object get() {
        int taskId = this.taskId;
        PelleFenApplication pelleFenApplication = this.application;
        switch (taskId) {
            case 0: {
                int state = PelleFenApplication.state;
                // The outer check skips the lock once an instance exists, and the inner check
                // under the class lock stops two threads from both constructing one.
                if (AppDatabase.instance == null) {
                    synchronized (AppDatabase.class) {
                        if (AppDatabase.instance == null) {
                            AppDatabase.instance = new AppDatabase(pelleFenApplication);
                        }
                    }
                }
                AppDatabase database = AppDatabase.instance;
                Intrinsics.checkNotNull(database);
                // initialize runs on every call with taskId 0, not only when the instance has just
                // been made.
                database.initialize();
                return Unit.INSTANCE;
            }
            default: {
                int state = PelleFenApplication.state;
                // get returns Unit right after this launch call and does not wait for the
                // coroutine's result.
                CoroutineLauncher.launch(ConsentDispatcher.INSTANCE, null, null, new AppInitCoroutine(pelleFenApplication, null), 3);
                return Unit.INSTANCE;
            }
        }
    }
}
