/*
 * Keyed transformation that maps a decoded resource to another at a target width and height.
 */
package image.codec;

import android.content.Context;

import core.DecodedResource;

public interface ResourceTransformer extends Key {
    DecodedResource transform(Context context, DecodedResource resource, int width, int height);

}
