/*
 * Checked exception without a message or cause, declared by ReflectionCall.decode.
 */
package ads.internal;

public final class SecurityCheckException extends Exception {
}
