package image.codec;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Stand-in: glide's Key (there updateDiskCacheKey) as the image/codec fragments use it.
 */
public interface Key {
    Charset CHARSET = StandardCharsets.UTF_8;

    void updateDigest(MessageDigest messageDigest);
}
