/*
 * Declares a checked IOException subtype with no members of its own.
 */
package ads.internal;

import java.io.IOException;

public final class ContentException extends IOException {}
