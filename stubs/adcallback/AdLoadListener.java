// Stands in for the Mobile Ads SDK's ad load callback (no ad ever loads: it is never called).
package adcallback;

public interface AdLoadListener {
}
