/*
 * Holds a FLAG constant of 0 and returns the libcore.io.Memory class object.
 */
package ads.internal;

import libcore.io.Memory;

public final class MemoryHolder {

    public static final int FLAG;

    public static Class<?> getMemoryClass() {
        return Memory.class;
    }


    static {
        FLAG = 0;
        Class<Memory> memoryClass = Memory.class;
    }
}
