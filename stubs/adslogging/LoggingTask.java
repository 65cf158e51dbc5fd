// Stand-in (skeleton): adslogging.LoggingTask
package adslogging;

public class LoggingTask {
}
