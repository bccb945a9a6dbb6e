/*
 * A checked exception with no message or fields of its own.
 */
package ads.internal;

public final class InitException extends Exception {}
