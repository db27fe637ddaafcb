package app.listing;

import android.widget.LinearLayout;

import androidx.emoji2.text.z_2;

import g1.z0_2;

/**
 * Track row holder. The binding's root must be a LinearLayout.
 */
public final class TrackHolder extends z0_2 {
    public final z_2 binding;

    public TrackHolder(z_2 binding) {
        super((LinearLayout) binding.a);
        this.binding = binding;
    }
}
