package ads.internal;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.util.concurrent.CountDownLatch;

/** A method to look up by its hidden class and method names; ReflectionTask kind 1 resolves it. */
public final class ReflectionCall {
    public final ReflectionContext context;
    public final String encodedClassName;
    public final String encodedMethodName;
    public final Class<?>[] parameterTypes;
    public volatile Method method;
    public final CountDownLatch latch = new CountDownLatch(1);

    public ReflectionCall(ReflectionContext context, String encodedClassName, String encodedMethodName, Class<?>... parameterTypes) {
        this.context = context;
        this.encodedClassName = encodedClassName;
        this.encodedMethodName = encodedMethodName;
        this.parameterTypes = parameterTypes;
    }

    /** No decoder is kept: the name stays as given, so its lookup fails. */
    public String decode(byte[] key, String encoded) throws SecurityCheckException, UnsupportedEncodingException {
        return encoded;
    }
}
