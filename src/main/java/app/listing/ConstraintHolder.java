/*
 * Row holder for ImageAdapter's media_row layout; keeps the z_2 binding, and the constructor's
 * cast requires a ConstraintLayout item view.
 */
package app.listing;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji2.text.z_2;

import androidx.recyclerview.widget.RecyclerView;

public final class ConstraintHolder extends RecyclerView.ViewHolder {
    public final z_2 binding;

    public ConstraintHolder(z_2 itemView) {
        super((ConstraintLayout) itemView.a);
        this.binding = itemView;
    }
}
