/*
 * Function0 that returns one member of the engine that AppUtils.getEngine finds for a
 * ProfileUpdaterService, chosen by index.
 */
package app.registration.upload;

import util.AppUtils;

import kotlin.jvm.functions.Function0;

import pl.pellefen.avatars.AvatarUploader;
import pl.pellefen.registration.profileupdater.ProfileUpdaterService;

/**
 * Supplies field from ProfileUpdaterService.
 */
public final class ServiceFieldSupplier implements Function0 {

	public final int index;
	public final ProfileUpdaterService service;

	public ServiceFieldSupplier(ProfileUpdaterService service, int i) {
		this.index = i;
		this.service = service;
	}


	@Override
	public final Object invoke() {
		int i = this.index;
		ProfileUpdaterService service = this.service;
		int serviceFlags = ProfileUpdaterService.$stable;
		// Index 0 gives callback, 1 gives uriQueue and any other value gives avatarStore; the
		// engine is looked up again on every call.
		switch (i) {
			case 0:
				return (ListenerQueue) AppUtils.getEngine(service).callback;
			case 1:
				return (TaskQueue) AppUtils.getEngine(service).uriQueue;
			default:
				return (AvatarUploader) AppUtils.getEngine(service).avatarStore;
		}
	}
}
