// Stand-in (skeleton): markers.ParticipantAdapter
package markers;

public interface ParticipantAdapter {
}
