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

import com.bumptech.glide.b_2;
import com.galrario.soundgags.R;
import com.galrario.soundgags.setting.SetTxtView;

import g1.c0_2;
import g1.z0_2;

import java.util.List;
import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

import o0.v1_2;

/**
 * Adapter over Familiar items. It has a single row layout and no mode.
 */
public final class ImageAdapter extends c0_2 {
    public Context context;
    /**
     * Must be assigned before use: a() dereferences it directly.
     */
    public List items;

    @Override
    public final int a() {
        return this.items.size();
    }

    @Override
    public final z0_2 e(ViewGroup viewGroup, int itemType) {
        Context context = viewGroup.getContext();
        this.context = context;
        if (context != null) {
            View view = LayoutInflater.from(context).inflate(R.layout.media_row, viewGroup, false);
            int i = R.id.imageView;
            ImageView imageView = (ImageView) v1_2.i(view, R.id.imageView);
            if (imageView != null) {
                // i is updated before each lookup so the exception names the missing view.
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
     * context comes from e(), so binding before any holder is created throws.
     */
    @Override
    public final void d(z0_2 viewHolder, int position) {
        z_2 binding = ((ConstraintHolder) viewHolder).binding;
        // The created Random is discarded, so it has no effect on binding.
        new Random();
        Familiar imageItem = (Familiar) this.items.get(position);
        String imageUrl = imageItem.convert;
        Log.d("covert", imageUrl);
        Context context = this.context;
        if (context != null) {
            com.bumptech.glide.j_2 builder = b_2.b(context).b(context).n(imageUrl);
            builder.z((ImageView) binding.b);
            ((SetTxtView) binding.d_2).setText(imageItem.name);
            ((RelativeLayout) binding.c).setOnClickListener(new RowClickListener(this, imageItem, 2));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("context");
        throw null;
    }
}
