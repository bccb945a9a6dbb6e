// Stand-in for the ad SDK's object wrapper: a handle to an object passed across the remote boundary.
package t4;

public interface ObjectWrapper {
}
