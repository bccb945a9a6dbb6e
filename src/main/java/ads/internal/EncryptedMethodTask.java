package ads.internal;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Callable;

/** Collects a signal through a method found by its hidden names; nothing is collected while it is unresolved. */
public abstract class EncryptedMethodTask implements Callable<Void> {
    public final SignalEnvironment environment;
    public final String className;
    public final String methodName;
    public final MessageBuilder builder;
    public Method method;

    // index and code name the signal's slot; nothing here reads them.
    protected EncryptedMethodTask(SignalEnvironment environment, String className, String methodName, MessageBuilder builder, int index, int code) {
        this.environment = environment;
        this.className = className;
        this.methodName = methodName;
        this.builder = builder;
    }

    public abstract void collect() throws IllegalAccessException, InvocationTargetException;

    @Override
    public Void call() throws Exception {
        if (method == null) {
            ReflectionCall lookup = new ReflectionCall(environment.reflection, className, methodName, Context.class);
            environment.executor.execute(new ReflectionTask(lookup, 1));
            lookup.latch.await();
            method = lookup.method;
        }
        if (method != null) {
            collect();
        }
        return null;
    }
}
