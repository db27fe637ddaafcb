/*
 * Encoder that also reports an int encode strategy for the given options.
 */
package image.codec;

public interface ResourceEncoderWithStrategy extends ResourceEncoder {
    int getEncodeStrategy(Options options);
}
