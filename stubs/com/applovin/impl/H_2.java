// Stand-in for a class of the AppLovin SDK under its shrunk name; kind 3 is Firebase messaging's proxy
// notification setup: hands the app's notifications to Play services (or takes them back), notes that it
// ran, then completes the task.
package com.applovin.impl;

public class H_2 implements Runnable {
    private final android.content.Context context;
    private final boolean enabled;
    private final com.google.android.gms.tasks.TaskCompletionSource<Object> completion;

    public H_2(android.content.Context context, boolean enabled, com.google.android.gms.tasks.TaskCompletionSource<Object> completion, int kind) {
        this.context = context;
        this.enabled = enabled;
        this.completion = completion;
    }

    @Override
    public void run() {
        try {
            android.app.NotificationManager manager = context.getSystemService(android.app.NotificationManager.class);
            if (enabled) {
                manager.setNotificationDelegate("com.google.android.gms");
            } else if ("com.google.android.gms".equals(manager.getNotificationDelegate())) {
                manager.setNotificationDelegate(null);
            }
            context.getSharedPreferences("com.google.firebase.messaging", android.content.Context.MODE_PRIVATE)
                    .edit().putBoolean("proxy_notification_initialized", true).apply();
        } finally {
            completion.trySetResult(null);
        }
    }
}
