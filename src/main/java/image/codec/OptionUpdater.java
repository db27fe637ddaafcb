/*
 * Callback that feeds an option's key bytes and value into a MessageDigest.
 */
package image.codec;

import java.security.MessageDigest;

public interface OptionUpdater {
    void update(byte[] bArr, Object obj, MessageDigest messageDigest);
}
