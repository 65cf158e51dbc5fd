/*
 * Immutable description of one notification-centre service, as modelled here. It holds the
 * internal and visible names, a description, an icon URL and three flags. Equality and hashing
 * both use all seven fields, so two statuses match only when every field does.
 */
package pl.pellefen.notificationcenter;

import booleans.BooleanHashCombiner;

import com.google.android.gms.internal.measurement.u2;

import hashing.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceStatus {

    public final String serviceName;
    public final String serviceVisibleName;
    public final String description;
    public final boolean isActive;
    public final boolean isCheckBoxVisible;
    public final String iconUrl;
    public final boolean isActionCheckBox;

    public ServiceStatus(
        String serviceName,
        String serviceVisibleName,
        String description,
        boolean isActive,
        boolean isCheckBoxVisible,
        String iconUrl,
        boolean isActionCheckBox
    ) {
        // Only iconUrl is null-checked, throwing NullPointerException; the other three strings are
        // stored as given.
        Intrinsics.checkNotNullParameter(iconUrl, "iconUrl");

        this.serviceName = serviceName;
        this.serviceVisibleName = serviceVisibleName;
        this.description = description;
        this.isActive = isActive;
        this.isCheckBoxVisible = isCheckBoxVisible;
        this.iconUrl = iconUrl;
        this.isActionCheckBox = isActionCheckBox;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ServiceStatus)) {
            return false;
        }
        // Strings are compared through Intrinsics.areEqual, which treats two nulls as equal;
        // booleans are compared directly.
        ServiceStatus status = (ServiceStatus) other;
        if (!Intrinsics.areEqual(this.serviceName, status.serviceName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.serviceVisibleName, status.serviceVisibleName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, status.description)) {
            return false;
        }
        if (this.isActive != status.isActive) {
            return false;
        }
        if (this.isCheckBoxVisible != status.isCheckBoxVisible) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iconUrl, status.iconUrl)) {
            return false;
        }
        return this.isActionCheckBox == status.isActionCheckBox;
    }

    @Override
    public int hashCode() {
        // Starts from 31 times serviceName's hash. The running value, 31 and each further field go
        // to HashCombiner or BooleanHashCombiner, in the same order equals checks them. Finally
        // isActionCheckBox's Boolean hash is added: 1231 for true, 1237 for false.
        int hash = serviceName.hashCode() * 31;
        hash = HashCombiner.combine(hash, 31, serviceVisibleName);
        hash = HashCombiner.combine(hash, 31, description);
        hash = BooleanHashCombiner.combine(hash, 31, isActive);
        hash = BooleanHashCombiner.combine(hash, 31, isCheckBoxVisible);
        hash = HashCombiner.combine(hash, 31, iconUrl);
        return Boolean.hashCode(isActionCheckBox) + hash;
    }

    @Override
    public String toString() {
        // Produces text of the form ServiceStatus(serviceName=..., serviceVisibleName=...,
        // description=..., isActive=..., isCheckBoxVisible=..., iconUrl=...,
        // isActionCheckBox=...).
        return u2.r("ServiceStatus(serviceName=", serviceName, ", serviceVisibleName=", serviceVisibleName, ", description=").append(description)
                .append(", isActive=").append(isActive).append(", isCheckBoxVisible=").append(isCheckBoxVisible).append(", iconUrl=").append(iconUrl)
                .append(", isActionCheckBox=").append(isActionCheckBox).append(")").toString();
    }
}
