/*
 * Updater service holding the last sync time, a BraledexUserClient and three lazily built
 * dependencies, each made by ServiceFieldSupplier with this service and index 0, 1 or 2.
 */
package pl.pellefen.registration.profileupdater;

import com.google.android.gms.internal.measurement.B1_2;

import lazy.Lazy;

import pl.pellefen.braledex.client.BraledexUserClient;

import services.BaseUpdaterService;

import app.registration.upload.ServiceFieldSupplier;

public final class ProfileUpdaterService extends BaseUpdaterService {
   public static final int $stable = 0;
   public long lastSyncMillis;
   public BraledexUserClient profileClient;
   public final Lazy profileRepo = B1_2.x(new ServiceFieldSupplier(this, 0));
   public final Lazy photoUploader = B1_2.x(new ServiceFieldSupplier(this, 1));
   public final Lazy notificationSender = B1_2.x(new ServiceFieldSupplier(this, 2));
}
