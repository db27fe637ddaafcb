/*
 * Holds a settings row binding; its root serves as the item view, and click listeners reach the
 * row's views through it.
 */
package app.listing;

import app.databinding.SettingRowBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final SettingRowBinding holder;

    public ItemViewHolder(SettingRowBinding binding) {
        super(binding.root);
        this.holder = binding;
    }
}
