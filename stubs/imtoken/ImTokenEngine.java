// Stand-in (skeleton): imtoken.ImTokenEngine
package imtoken;

public class ImTokenEngine {
}
