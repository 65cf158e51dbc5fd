// Stand-in for an ad SDK's load result (shrunk name).
package S4;

public class s_2 {
}
