package app.listing;

import app.data.CardBinding;

import android.widget.LinearLayout;

import g1.z0_2;

/**
 * Card row holder. The binding's root must be a LinearLayout.
 */
public final class CardHolder extends z0_2 {
    public final CardBinding binding;

    public CardHolder(CardBinding binding) {
        super((LinearLayout) binding.root);
        this.binding = binding;
    }
}
