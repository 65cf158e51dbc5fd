// Stand-in for a class of Flutter under its shrunk name.
package io.flutter.plugin.localization;

public class a_2 {
}
