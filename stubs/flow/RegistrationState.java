// Stand-in (skeleton): flow.RegistrationState
package flow;

public class RegistrationState {
}
