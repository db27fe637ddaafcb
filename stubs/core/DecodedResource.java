package core;

/**
 * Stand-in: glide's engine Resource, used by the image/codec fragments.
 */
public interface DecodedResource {
}
