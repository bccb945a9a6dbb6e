// Stand-in for the support library's simple object pool.
package p0;

public final class c_2<T> {
    public final Object[] pool;

    public c_2(int maxPoolSize) {
        pool = new Object[maxPoolSize];
    }
}
