/*
 * Reacts to a timeout by closing the socket, and builds the SocketTimeoutException reported for
 * that timeout.
 */
package okio;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

public final class SocketTimeout extends ScheduledTimeout {
	public final Socket socket;

	public final IOException newTimeoutException(IOException cause) {
		SocketTimeoutException ste = new SocketTimeoutException("timeout");
        // A null cause leaves the exception without one; otherwise the given cause is attached.
        if (cause != null) {
			ste.initCause(cause);
		}

		return ste;
	}

	@Override public final void timedOut() {
		Socket s = socket;
		try {
           s.close();
		} catch (Exception e) {
			OkioLogs.LOGGER.log(Level.WARNING, "Failed to close timed out socket " + s, e);
		} catch (AssertionError error) {
           // An AssertionError is logged only when SocketErrors classifies it as a socket failure;
           // any other one is rethrown.
           if (SocketErrors.isSocketFailure(error)) {
			   OkioLogs.LOGGER.log(Level.WARNING, "Failed to close timed out socket " + s, error);
		   } else {
              throw error;
		   }
       }
	}

	public SocketTimeout(Socket socket) {
		this.socket = socket;
	}
}
