package support;

import java.security.MessageDigest;

import image.codec.OptionUpdater;

/**
 * Stand-in: glide's default option updater, used by Option (a library fragment).
 */
public class MultiCallback implements OptionUpdater {
    public final int kind;

    public MultiCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {
    }
}
