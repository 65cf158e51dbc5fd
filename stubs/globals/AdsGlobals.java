// Stand-in (skeleton): globals.AdsGlobals
package globals;

public class AdsGlobals {
}
