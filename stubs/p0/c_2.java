// Stand-in for the support library's simple object pool.
package p0;

public final class c_2<T> {
    public c_2(int maxPoolSize) {
    }
}
