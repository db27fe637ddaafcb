/*
 * IOException whose message can carry a status code; for example, "failed" with 404 becomes
 * "failed, status code: 404".
 */
package image.codec;

import java.io.IOException;

public final class StatusCodeException extends IOException {
    public StatusCodeException(String errStr, int statusCode, IOException cause) {
        super(errStr + ", status code: " + statusCode, cause);
    }

    public StatusCodeException(String errStr) {
        super(errStr);
    }
}
