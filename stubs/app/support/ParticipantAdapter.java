// Stands in for Room's insertion adapter of WorkManager's Preference table: the stand-in WorkDatabase stores nothing, so an insert is dropped.
package app.support;

public class ParticipantAdapter {
    public final Object database;

    public ParticipantAdapter(Object database) {
        this.database = database;
    }

    public void insert(ConversationItem preference) {
    }
}
