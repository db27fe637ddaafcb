/*
 * Shows a list of Familiar items as media rows. onCreateViewHolder inflates media_row, looks up an
 * ImageView, a RelativeLayout and the txt_name text view, wraps them in a ConstraintHolder, and
 * saves the parent's context in a field. onBindViewHolder reads that context to load each item's
 * convert string with Glide, sets the item's name and gives the RelativeLayout a
 * NavigationClickListener of kind 2. The caller must assign items before the list is laid out.
 */
package app.listing;

import app.data.Familiar;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji2.text.z_2;

import com.bumptech.glide.Glide;
import com.galrario.soundgags.R;
import com.galrario.soundgags.setting.SetTxtView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

import o0.v1_2;

public final class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Set from the parent in onCreateViewHolder(); onBindViewHolder() reads it for Glide.
     */
    public Context context;
    /**
     * Must be assigned before use: getItemCount() dereferences it directly.
     */
    public List items;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int itemType) {
        Context context = viewGroup.getContext();
        // Stored in a field because binding needs it later; a null context ends in an
        // uninitialized-property exception.
        this.context = context;
        if (context != null) {
            View view = LayoutInflater.from(context).inflate(R.layout.media_row, viewGroup, false);
            // i is set to each view id before its lookup, so when one returns null the exception
            // below names that view's resource.
            int i = R.id.imageView;
            ImageView imageView = (ImageView) v1_2.i(view, R.id.imageView);
            if (imageView != null) {
                i = 2131230981;
                RelativeLayout relativeLayout = (RelativeLayout) v1_2.i(view, 2131230981);
                if (relativeLayout != null) {
                    i = R.id.txt_name;
                    SetTxtView textView = (SetTxtView) v1_2.i(view, R.id.txt_name);
                    if (textView != null) {
                        z_2 binding = new z_2((ConstraintLayout) view, imageView, relativeLayout, textView);
                        return new ConstraintHolder(binding);
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
        Intrinsics.throwUninitializedPropertyAccessException("context");
        throw null;
    }

    /**
     * context comes from onCreateViewHolder(), so binding before any holder is created throws.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        z_2 binding = ((ConstraintHolder) viewHolder).binding;
        new Random();
        // Elements of items must be Familiar objects, otherwise this cast throws
        // ClassCastException.
        Familiar imageItem = (Familiar) this.items.get(position);
        String imageUrl = imageItem.convert;
        Log.d("covert", imageUrl);
        Context context = this.context;
        if (context != null) {
            // Glide loads the convert string asynchronously, so the image can appear after the row
            // is already on screen.
            com.bumptech.glide.RequestBuilder builder = Glide.with(context).load(imageUrl);
            builder.into((ImageView) binding.b);
            ((SetTxtView) binding.d_2).setText(imageItem.name);
            ((RelativeLayout) binding.c).setOnClickListener(new NavigationClickListener(this, imageItem, 2));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("context");
        throw null;
    }
}
