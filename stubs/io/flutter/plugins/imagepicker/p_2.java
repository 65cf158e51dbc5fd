// Stand-in for a class of Flutter under its shrunk name.
package io.flutter.plugins.imagepicker;

public class p_2 {
}
