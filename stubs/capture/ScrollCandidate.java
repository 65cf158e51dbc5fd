// Stand-in (skeleton): capture.ScrollCandidate
package capture;

public class ScrollCandidate {
}
