/*
 * Lookup array indexed by ImageType ordinal that maps the three WebP variants to 1, 2 and 3 for
 * use as switch cases; other types stay 0.
 */
package image.codec;


public abstract class ImageTypeMapping {
    // Switch indices for the WebP image types
    public static final int[] $SwitchMap$com$bumptech$glide$load$ImageHeaderParser$ImageType = new int[ImageHeaderParser$ImageType.values().length];

    static {
        // Each store has its own try, so a constant missing at run time leaves only its own slot
        // at 0.
        try {
            $SwitchMap$com$bumptech$glide$load$ImageHeaderParser$ImageType[ImageHeaderParser$ImageType.WEBP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$bumptech$glide$load$ImageHeaderParser$ImageType[ImageHeaderParser$ImageType.WEBP_A.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$bumptech$glide$load$ImageHeaderParser$ImageType[ImageHeaderParser$ImageType.ANIMATED_WEBP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
