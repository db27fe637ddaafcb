/*
 * Callbacks for tapping an item and for toggling one on or off.
 */
package app.listing;

import app.data.ReflectionEntity;

public interface ItemCallback {
    void onItemTap(ReflectionEntity graphItem);
    void onItemToggle(ReflectionEntity graphItem, boolean flag);
}
