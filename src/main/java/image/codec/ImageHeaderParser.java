/*
 * Contract for reading an image's type and orientation from a ByteBuffer or an InputStream.
 * Orientation reads also take a BufferPool, and every method may throw IOException.
 */
package image.codec;


import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import pool.BufferPool;

public interface ImageHeaderParser {
    ImageHeaderParser$ImageType getImageType(ByteBuffer byteBuffer) throws IOException;

    ImageHeaderParser$ImageType getImageType(InputStream inputStream) throws IOException;

    int getOrientation(InputStream inputStream, BufferPool arrayPool) throws IOException;

    int getOrientation(ByteBuffer byteBuffer, BufferPool arrayPool) throws IOException;

}
