package app.listadapters;

/**
 * A drawer row that remembers whether it marks the current selection.
 */
public abstract class ParticipantAdapter implements DrawerEntry {
    public boolean selected;

    public ParticipantAdapter(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean isDisabled() {
        return false;
    }
}
