/*
 * Row holder for MediaAdapter's track_row layout; keeps the z_2 binding and requires a
 * LinearLayout item view.
 */
package app.listing;

import android.widget.LinearLayout;

import androidx.emoji2.text.z_2;

import androidx.recyclerview.widget.RecyclerView;

public final class TrackHolder extends RecyclerView.ViewHolder {
    public final z_2 binding;

    public TrackHolder(z_2 binding) {
        super((LinearLayout) binding.a);
        this.binding = binding;
    }
}
