/* Stand-in for the B4A runtime. */
package anywheresoftware.b4a.http;

import anywheresoftware.b4a.BA;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Answers are raised on the main thread, even while paused. */
public class HttpClientWrapper {
	private String eventName;

	public void Initialize(String eventName) {
		this.eventName = eventName;
	}

	/**
	 * Returns nothing and sends every request, whereas B4A's Execute returns False without sending
	 * when a request with the same task id is still running.
	 */
	public void Execute(BA ba, HttpUriRequestWrapper request, int taskId) {
		new Thread(() -> {
			try {
				HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
				int status = connection.getResponseCode();
				boolean success = status / 100 == 2;
				HttpResponeWrapper response = new HttpResponeWrapper(connection, success);
				if (success)
					raise(ba, "_responsesuccess", response, taskId);
				else
					raise(ba, "_responseerror", response, connection.getResponseMessage(), status, taskId);
			} catch (IOException e) {
				raise(ba, "_responseerror", null, e.toString(), -1, taskId);
			}
		}).start();
	}

	private void raise(BA ba, String event, Object... params) {
		BA.handler.post(() -> ba.raiseEvent2(this, true, eventName + event, false, params));
	}

	public static class HttpUriRequestWrapper {
		private String url;

		public void InitializeGet(String url) {
			this.url = url;
		}
	}

	public static class HttpResponeWrapper {
		private final HttpURLConnection connection;
		private final byte[] body;

		HttpResponeWrapper(HttpURLConnection connection, boolean success) throws IOException {
			this.connection = connection;
			try (InputStream in = success ? connection.getInputStream() : connection.getErrorStream()) {
				body = in == null ? new byte[0] : in.readAllBytes();
			}
		}

		public String GetString(String charset) throws IOException {
			return new String(body, charset);
		}

		public void Release() {
			connection.disconnect();
		}
	}
}
