// Stand-in for navigationevent's NavigationEvent (shrunk name): c is the back gesture's progress.
package D2;

public class a_2 {
    public float c;
}
