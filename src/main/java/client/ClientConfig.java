/*
 * An empty final class, with neither fields nor methods.
 */
package client;

public final class ClientConfig {
}
