// Stand-in for an event-logging library's logger: callers only carry it.
package y3;

public class EventLogger {
}
