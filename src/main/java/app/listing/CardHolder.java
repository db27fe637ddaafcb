/*
 * Row holder for MediaAdapter's rating_row layout; keeps the CardBinding and requires its item
 * view to be a LinearLayout.
 */
package app.listing;

import app.data.CardBinding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class CardHolder extends RecyclerView.ViewHolder {
    public final CardBinding binding;

    public CardHolder(CardBinding binding) {
        super((LinearLayout) binding.root);
        this.binding = binding;
    }
}
