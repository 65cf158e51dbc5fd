// Stand-in (skeleton): gestureactions.ActionSwitch
package gestureactions;

public class ActionSwitch {
}
