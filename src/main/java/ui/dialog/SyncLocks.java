/*
 * Process-wide LiveData holders; ConfirmDialog sets confirmLiveData to false whenever either
 * button is clicked.
 */
package ui.dialog;

import lifecycle.MutableLiveData;

public abstract class SyncLocks {
    public static final MutableLiveData statusLiveData = new MutableLiveData();
    public static final MutableLiveData confirmLiveData = new MutableLiveData();
}
