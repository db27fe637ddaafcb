/*
 * Decodes a source into a DecodedResource at a target width and height; handles reports whether a
 * source is accepted.
 */
package image.codec;

import core.DecodedResource;

import java.io.IOException;

public interface ResourceDecoder {
    DecodedResource decode(Object obj, int width, int height, Options options) throws Exception;

    boolean handles(Object obj, Options options) throws IOException;
}
