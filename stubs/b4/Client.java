// Stand-in for a networking library's client: callers only carry it.
package b4;

public class Client {
}
