// Stand-in (skeleton): jobconfig.ParticipantAdapter
package jobconfig;

public class ParticipantAdapter {
}
