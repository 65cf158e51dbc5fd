// Stand-in for the AndroidX WebKit boundary interfaces' StaticsBoundaryInterface.
package org.chromium.support_lib_boundary;

public interface StaticsBoundaryInterface {
}
