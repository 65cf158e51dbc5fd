package events;

/** What ContentVariables.profileEvents carries: the profile, and so the drawer's data, changed. */
public class DrawerDataChangedEvent {
}
