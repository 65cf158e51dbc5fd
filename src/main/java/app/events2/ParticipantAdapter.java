package app.events2;

/** The data whose change a ChangeListener is told of. */
public class ParticipantAdapter {
}
