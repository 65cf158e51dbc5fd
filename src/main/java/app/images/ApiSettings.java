package app.images;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import java.util.ArrayList;

import app.cache.MemoryTrimCallback;
import app.configurator.RemoteConfigurator;
import app.gallery2.GalleryAdapter;
import app.gallery2.GalleryViewHolder;
import kotlin.Lazy;
import kotlin.LazyKt;
import pl.pellefen.R;
import pl.pellefen.net.client.passer.PassServiceFactory;

/**
 * One class for several small holders, told apart by the constructor used: the notification icon
 * address cache (kind 0), the transfer progress notification (kind 1), a list of keys, the image
 * callback of one gallery page (kind 6) and the pass service settings of an account.
 */
public final class ApiSettings implements N7.h_2 {
    private static final int TRANSFER_NOTIFICATION_ID = 7;
    private static final String TRANSFER_CHANNEL = "transfers";

    public static volatile ApiSettings instance;

    public final int kind;
    public final Context context;

    // kind 0: icon addresses by icon name
    public v.S_2 imageUriCache;
    public RemoteConfigurator remoteConfigurator;
    public int imageSize;

    // kind 1: transfers running
    private int running;

    // the key list
    private final ArrayList<Object> keys;

    // kind 6: the page whose image loads
    private final int position;
    private final GalleryViewHolder holder;
    private final GalleryAdapter adapter;

    // pass service of one account
    public Lazy passApi;
    public int passId;

    public ApiSettings(Context context, int kind) {
        this.kind = kind;
        this.context = context.getApplicationContext();
        this.keys = null;
        this.position = -1;
        this.holder = null;
        this.adapter = null;
        if (kind == 0) {
            this.imageUriCache = new v.S_2(100);
            this.remoteConfigurator = (RemoteConfigurator) RemoteConfigurator.holder.get(this.context);
            this.imageSize = (int) (48 * this.context.getResources().getDisplayMetrics().density);
            this.context.registerComponentCallbacks(new MemoryTrimCallback(1, this));
        }
    }

    public ApiSettings(int capacity, byte unused) {
        this.kind = 2;
        this.context = null;
        this.keys = new ArrayList<>(capacity);
        this.position = -1;
        this.holder = null;
        this.adapter = null;
    }

    public ApiSettings(int position, int kind, GalleryViewHolder holder, GalleryAdapter adapter) {
        this.kind = kind;
        this.context = null;
        this.keys = null;
        this.position = position;
        this.holder = holder;
        this.adapter = adapter;
    }

    public ApiSettings(Context context, long accountId, int number) {
        this.kind = 3;
        this.context = context.getApplicationContext();
        this.keys = null;
        this.position = -1;
        this.holder = null;
        this.adapter = null;
        this.passId = number;
        this.passApi = LazyKt.lazy(new PassServiceFactory(this, accountId));
    }

    public Object get(int index) {
        return keys.get(index);
    }

    public int indexOf(Object key) {
        return keys.indexOf(key);
    }

    /** A transfer began: the progress notification shows while any transfer runs. */
    public synchronized void onStart() {
        running++;
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel(TRANSFER_CHANNEL, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
        Notification notification = new Notification.Builder(context, TRANSFER_CHANNEL)
                .setSmallIcon(android.R.drawable.stat_sys_upload)
                .setContentTitle(context.getString(R.string.app_name))
                .setOngoing(true)
                .build();
        manager.notify(TRANSFER_NOTIFICATION_ID, notification);
    }

    public synchronized void onFinish() {
        if (running > 0 && --running == 0) {
            cancelAll();
        }
    }

    public synchronized void cancelAll() {
        running = 0;
        context.getSystemService(NotificationManager.class).cancel(TRANSFER_NOTIFICATION_ID);
    }

    /** The page's image has loaded: the pages beside it are fetched ahead. */
    public void onSuccess() {
        if (holder.item != null) {
            adapter.preloadAround(position);
        }
    }

    /** The page's image failed: the avatar's page (none, or removed) shows the default user picture, as an empty address does. */
    public void c() {
        if (holder.isFirst && holder.item != null) {
            holder.image.setImageResource(R.drawable.ic_user_default);
        }
    }
}
