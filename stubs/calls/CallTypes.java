// Stand-in (skeleton): calls.CallTypes
package calls;

public class CallTypes {
}
