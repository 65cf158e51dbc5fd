/*
 * Reports either an error or a success value; onSuccess returns an Object.
 */
package app.ads;

import admodel.EditorListener;

public interface ResultCallback {
    void onError(EditorListener error);

    Object onSuccess(Object data);
}
