/*
 * A marker interface with no methods.
 */
package ads.internal;

public interface BufferAllocator {}
