// Stand-in (skeleton): locus.LocusId2
package locus;

public class LocusId2 {
}
