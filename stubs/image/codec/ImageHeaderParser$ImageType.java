package image.codec;

/**
 * Stand-in: glide's ImageHeaderParser.ImageType under the binary name the image/codec fragments
 * use (javac cannot import a nested class by its binary name).
 */
public enum ImageHeaderParser$ImageType {
    /**
     * Only three of glide's ImageType constants exist here.
     */
    WEBP,
    WEBP_A,
    ANIMATED_WEBP
}
