/*
 * Holds the shared logger named okio.Okio, which SocketTimeout uses to report sockets that fail to
 * close.
 */
package okio;

import java.util.logging.Logger;

public abstract class OkioLogs {
	public static final Logger LOGGER = Logger.getLogger("okio.Okio");
}
