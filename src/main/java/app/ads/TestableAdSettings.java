/*
 * AdSettings subtype that declares no extra methods.
 */
package app.ads;

public interface TestableAdSettings extends AdSettings {}
