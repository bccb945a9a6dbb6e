/*
 * Single-method interface that accepts one string item to send.
 */
package ads.internal;

public interface RequestSender {
    void send(String item);
}
