// Stand-in (skeleton): app.result.ParticipantAdapter
package app.result;

public class ParticipantAdapter {
}
