/*
 * Blocks the calling thread for the whole request, so it must not run on Android's main thread.
 * Any status other than 200, a timeout, a malformed URL or an IO error makes it return null.
 */
package network;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

// Blocking GET of a text document; null on any failure.
public final class HttpHelper {
    public static String fetchString(String url) {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            // Allows up to 10 seconds to connect and 20 seconds of waiting on each read.
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(20000);
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) return null;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = conn.getInputStream()) {
                byte[] buf = new byte[8192];
                // Copies the body in 8 KiB chunks until read returns -1 at end of stream.
                for (int n; (n = in.read(buf)) != -1; ) out.write(buf, 0, n);
            } finally {
                conn.disconnect();
            }
            // Decodes the body as UTF-8 whatever charset the server declares.
            return out.toString("UTF-8");
        } catch (Exception e) {
            return null;
        }
    }
}
