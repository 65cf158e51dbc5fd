// Stand-in (skeleton): util.IntentStarter
package util;

public class IntentStarter {
}
