// Stand-in for the ad network SDK's load error under a renamed name.
package admodel;

public class EditorListener {
}
