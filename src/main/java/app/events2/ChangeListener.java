/*
 * Callback interface whose one method receives the changed ParticipantAdapter.
 */
package app.events2;

public interface ChangeListener {
    void onUpdate (ParticipantAdapter changedData);
}
