/*
 * Toggles a row's selection mark on click and reports the item and its previous selected state to
 * the adapter's listener fragment.
 */
package app.listing;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.data.ReflectionEntity;
import app.databinding.SettingRowBinding;
import app.util.Checks;

public final class ItemSelectClickListener implements View.OnClickListener {
    public final ItemViewHolder owner;
    public final MediaAdapter host;
    public final ReflectionEntity item;

    public ItemSelectClickListener(ItemViewHolder itemViewHolder, MediaAdapter mediaAdapter, ReflectionEntity reflectionEntity) {
        this.owner = itemViewHolder;
        this.host = mediaAdapter;
        this.item = reflectionEntity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SettingRowBinding binding = this.owner.holder;
        boolean zIsSelected = binding.imageView1.isSelected();
        // The view flips before the listener check, so it toggles even when the listener is
        // missing. The callback gets the old value, so true means the item was just deselected.
        binding.imageView1.setSelected(!zIsSelected);
        Fragment listener = (Fragment) this.host.listener;
        if (listener == null) {
            Checks.throwUninitialized("listener");
            throw null;
        }
        ((ItemCallback) listener).onItemToggle(this.item, zIsSelected);
    }
}
