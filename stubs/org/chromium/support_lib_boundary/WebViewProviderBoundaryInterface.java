// Stand-in for the AndroidX WebKit boundary interfaces' WebViewProviderBoundaryInterface.
package org.chromium.support_lib_boundary;

public interface WebViewProviderBoundaryInterface {
}
