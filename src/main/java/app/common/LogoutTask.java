package app.common;

import android.content.Context;

import account.AccountRepository;

/**
 * Runs on the logging-out thread: drops the signed-in account.
 */
public final class LogoutTask implements Runnable {
    public final int kind;
    public final Context context;

    public LogoutTask(int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public void run() {
        AccountRepository.getInstance(context).logout();
    }
}
