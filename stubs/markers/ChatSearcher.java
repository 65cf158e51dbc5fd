// Stand-in for one of Kotlin's collection marker interfaces (kotlin.jvm.internal.markers).
package markers;

public interface ChatSearcher {
}
