// Stand-in (skeleton): invitestatus.InvitationStatusParser
package invitestatus;

public class InvitationStatusParser {
}
