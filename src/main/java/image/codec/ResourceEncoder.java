/*
 * Writes an object to a file using the given options and reports success.
 */
package image.codec;

import java.io.File;

public interface ResourceEncoder {
    boolean writeTo(Object obj, File file, Options options);
}
