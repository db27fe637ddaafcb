/*
 * Adapter for ReflectionEntity lists with two variants fixed by the constructor argument. Variant
 * 0 inflates setting_row into ItemViewHolder rows whose look depends on mode. Other variants ask
 * getItemViewType for 1 or 2 from mode and inflate track_row into a TrackHolder or rating_row into
 * a CardHolder. onCreateViewHolder stores the parent's context in a field that onBindViewHolder
 * and ItemClickListener read later. Rows get ItemSelectClickListener, NavigationClickListener or
 * ItemClickListener instances that are given this adapter and the row's entity.
 */
package app.listing;

import app.data.CardBinding;
import app.data.ReflectionEntity;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji2.text.z_2;

import com.bumptech.glide.Glide;
import com.galrario.soundgags.R;
import com.galrario.soundgags.setting.SetTxtView;

import app.databinding.SettingRowBinding;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import o0.v1_2;

public final class MediaAdapter extends RecyclerView.Adapter {

    /**
     * Elements must be ReflectionEntity objects because both bind paths cast them. The constructor
     * starts it empty, so getItemCount() is 0 until a list is assigned.
     */
    public List items;
    public Context context;
    /**
     * Read at bind time in variant 0 and by getItemViewType() in the other variants. Rows that are
     * already bound keep their look until they are bound again.
     */
    public int mode;
    public Object listener; // Получатель переключений, приводится к NowPlayingActivity
    public final int viewType; // Вариант адаптера: 0 — одна разметка, иначе две по mode

    public MediaAdapter(int viewType) {
        super();
        this.viewType = viewType;
        // Both arms create the same empty ArrayList, so the variant only affects later calls.
        switch (viewType) {
            case 0 -> this.items = new ArrayList<>();
            default -> this.items = new ArrayList<>();
        }
    }

    @Override
    public final int getItemCount() {
        // All three arms return the list size, so the count does not depend on the variant.
        return switch (this.viewType) {
            case 0 -> this.items.size();
            case 1 -> this.items.size();
            default -> this.items.size();
        };
    }

    /**
     * Every variant but 0 has two item types: 2 when mode is non-zero, otherwise 1. onCreateViewHolder() must handle
     * both values. Variant 0 keeps the inherited value.
     */
    @Override
    public int getItemViewType(int position) {
        return switch (this.viewType) {
            // RecyclerView.Adapter's default returns 0 for every position, and variant 0's
            // onCreateViewHolder ignores the item type.
            case 0 -> super.getItemViewType(position);
            default -> mode != 0 ? 2 : 1;
        };
    }

    /**
     * context must already have been set by onCreateViewHolder(). The null branches throw an uninitialized-property
     * exception instead of skipping the row.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Mirrors onCreateViewHolder: variant 0 expects an ItemViewHolder, and the other variants
        // expect a TrackHolder or a CardHolder.
        switch (this.viewType) {
            case 0: {
                ItemViewHolder holder = (ItemViewHolder) viewHolder;
                SettingRowBinding binding = holder.holder;
                // Only the last row shows topDivider. With 3 items, position 2 is VISIBLE and
                // positions 0 and 1 are GONE. Both branches set it because the holder may be
                // recycled from another position.
                if (position == this.items.size() - 1) {
                    binding.topDivider.setVisibility(View.VISIBLE);
                } else {
                    binding.topDivider.setVisibility(View.GONE);
                }
                ReflectionEntity imageItem = (ReflectionEntity) this.items.get(position);
                String myPomojestImageUrl = imageItem.convert;
                // Logs the convert string, the literal "typre" and the current mode under the tag
                // "covert".
                Log.d("covert", myPomojestImageUrl + "typre" + this.mode);
                ImageView imageButton = binding.imageView1;
                ImageView imageView = binding.imageViewRight1;
                SetTxtView textSting = binding.textView;
                ImageView imageButton2 = binding.arrowImageView;
                // imageView1's selected state follows isLike on every bind, so a recycled row does
                // not keep another item's state.
                imageButton.setSelected(imageItem.isLike);


                // Mode 0 loads the item's image and shows the source label. Any other mode loads
                // the custom sound cover instead of the URL and shows the close button. Both branches set
                // both visibilities, so switching mode needs no extra reset.
                if (this.mode == 0) {
                    Context context = this.context;
                    if (context != null) {
                        // centerCrop scales the image to fill the view and crops the overflow; the
                        // load runs asynchronously.
                        com.bumptech.glide.RequestBuilder builder = Glide.with(context).load(myPomojestImageUrl).centerCrop();
                        builder.into(imageView);

                        Context context2 = this.context;
                        if (context2 != null) {


                            // imageView1's drawable is set only in mode 0; the other branch leaves
                            // it unchanged.
                            imageButton.setImageDrawable(context2.getDrawable(R.drawable.baseline_favorite_24));
                            imageButton2.setVisibility(View.GONE);
                            textSting.setVisibility(View.VISIBLE);
                            if (imageItem.isCustomization) {
                                textSting.setText("resource:upload");
                            } else {
                                textSting.setText("resource:original");
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("context");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                        throw null;
                    }
                } else {


                    Context context = this.context;
                    if (context != null) {
                        // Loads a drawable resource instead of the item's URL, so every row in
                        // this mode shows the same cover.
                        com.bumptech.glide.RequestBuilder builder = Glide.with(context).load(R.drawable.custom_sound_cover).centerCrop();
                        builder.into(imageView);

                        Context context2 = this.context;
                        if (context2 != null) {

                            imageButton2.setImageDrawable(context2.getDrawable(R.drawable.baseline_close_24));
                            textSting.setVisibility(View.GONE);
                            imageButton2.setVisibility(View.VISIBLE);

                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("context");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                        throw null;
                    }
                }

                // The name is set outside the mode branches, so it is shown in every mode.
                binding.textViewRight.setText(imageItem.name);

                // New listeners are created on every bind and replace those from the holder's
                // previous item, so a recycled row does not act on a stale entity.
                imageButton.setOnClickListener(new ItemSelectClickListener(holder, this, imageItem));
                // Kind 0 is the close button and kind 1 is the right-hand area. NavigationClickListener
                // tells them apart by this number.
                imageButton2.setOnClickListener(new NavigationClickListener(this, imageItem, 0));
                binding.imageViewRight.setOnClickListener(new NavigationClickListener(this, imageItem, 1));


                break;
            }
            // In the other variants the holder's class, not the item type, chooses which views to
            // fill; a holder of neither class is left unbound.
            default: {
                ReflectionEntity reflectionEntity = (ReflectionEntity) this.items.get(position);
                String myPomojest = reflectionEntity.convert;
                Log.d("covert", myPomojest);

                // TrackHolder rows come from item type 1, that is mode 0; their container opens
                // the player through ItemClickListener kind 0.
                if (viewHolder instanceof TrackHolder) {
                    Context context = this.context;
                    if (context != null) {
                        com.bumptech.glide.RequestBuilder builder = Glide.with(context).load(myPomojest);

                        z_2 binding = ((TrackHolder) viewHolder).binding;
                        builder.into((ImageView) binding.b);
                        ((SetTxtView) binding.d_2).setText(reflectionEntity.name);
                        ((RelativeLayout) binding.c).setOnClickListener(new ItemClickListener(this, reflectionEntity, 0));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                        throw null;
                    }
                } else if (viewHolder instanceof CardHolder) {
                    Context context = this.context;
                    if (context != null) {
                        com.bumptech.glide.RequestBuilder builder = Glide.with(context).load(myPomojest);

                        CardBinding binding = ((CardHolder) viewHolder).binding;
                        builder.into((ImageView) binding.image);
                        ((RelativeLayout) binding.item).setOnClickListener(new ItemClickListener(this, reflectionEntity, 1));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                        throw null;
                    }
                }
                break;
            }
        }
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int itemType) {
        // Variant 0 ignores itemType; the other variants accept only 1 and 2.
        switch (this.viewType) {
            case 0: {
                // Each call stores the parent's context before inflating, and later binds and
                // clicks read that stored value.
                Context context = viewGroup.getContext();
                this.context = context;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                // attachToRoot is false because RecyclerView adds the row to the parent itself.
                View view = LayoutInflater.from(context).inflate(R.layout.setting_row, viewGroup, false);
                // i is set to each view id before its lookup, so the exception below names the
                // first view that came back null.
                int i = R.id.arrowImageView;
                ImageView imageView = (ImageView) v1_2.i(view, R.id.arrowImageView);
                if (imageView != null) {
                    i = R.id.imageView1;
                    ImageView imageView2 = (ImageView) v1_2.i(view, R.id.imageView1);
                    if (imageView2 != null) {
                        i = R.id.imageViewRight;
                        ConstraintLayout constraintLayout = (ConstraintLayout) v1_2.i(view, R.id.imageViewRight);
                        if (constraintLayout != null) {
                            i = R.id.imageViewRight1;
                            ImageView imageView3 = (ImageView) v1_2.i(view, R.id.imageViewRight1);
                            if (imageView3 != null) {
                                i = R.id.textView;
                                SetTxtView textView = (SetTxtView) v1_2.i(view, R.id.textView);
                                if (textView != null) {
                                    i = R.id.textViewRight;
                                    SetTxtView textView2 = (SetTxtView) v1_2.i(view, R.id.textViewRight);
                                    if (textView2 != null) {
                                        i = R.id.topDivider;
                                        View topDivider = v1_2.i(view, R.id.topDivider);
                                        if (topDivider != null) {
                                            // The inflated root must be a LinearLayout, or this
                                            // cast throws ClassCastException.
                                            SettingRowBinding binding = new SettingRowBinding((LinearLayout) view, imageView, imageView2, constraintLayout, imageView3, textView, textView2, topDivider);
                                            return new ItemViewHolder(binding);
                                        }
                                    }


                                }
                            }
                        }

                    }
                }
                // Reached only when a lookup failed; getResourceName turns the numeric id into a
                // readable name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
            }
            default: {

                Context context2 = viewGroup.getContext();
                this.context = context2;
                // i1 starts at topDivider so that a missing divider, whose check has no else
                // branch, is still named correctly. The divider is only checked and is not passed
                // to either binding.
                int i1 = R.id.topDivider;
                if (itemType != 1) {
                    if (itemType != 2) {
                        // getItemViewType returns only 1 or 2 in these variants, so any other
                        // value is rejected outright.
                        throw new IllegalArgumentException("Invalid view type");
                    }
                    if (context2 != null) {
                        // Item type 2 uses rating_row and needs an ImageView, the item
                        // RelativeLayout and a topDivider view.
                        View inflate = LayoutInflater.from(context2).inflate(R.layout.rating_row, viewGroup, false);
                        ImageView imageView = (ImageView) v1_2.i(inflate, R.id.imageView);
                        if (imageView != null) {
                            RelativeLayout relativeLayout = (RelativeLayout) v1_2.i(inflate, R.id.item);
                            if (relativeLayout != null) {
                                if (((View) v1_2.i(inflate, R.id.topDivider)) != null) {
                                    CardBinding binding = new CardBinding((LinearLayout) inflate, imageView, relativeLayout, 20);
                                    return new CardHolder(binding);
                                }
                            } else {
                                i1 = R.id.item;
                            }
                        } else {
                            i1 = R.id.imageView;
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i1)));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                        throw null;
                    }
                } else if (context2 != null) {
                    // Item type 1 uses track_row and also needs the txt_name text view.
                    View inflate2 = LayoutInflater.from(context2).inflate(R.layout.track_row, viewGroup, false);
                    ImageView imageView2 = (ImageView) v1_2.i(inflate2, R.id.imageView);
                    if (imageView2 != null) {
                        RelativeLayout relativeLayout2 = (RelativeLayout) v1_2.i(inflate2, R.id.item);
                        if (relativeLayout2 != null) {
                            SetTxtView textView3 = (SetTxtView) v1_2.i(inflate2, R.id.txt_name);
                            if (textView3 != null) {
                                if (((View) v1_2.i(inflate2, R.id.topDivider)) != null) {
                                    // Same binding class as ImageAdapter's rows, but here the root
                                    // is a LinearLayout, which is what TrackHolder casts to.
                                    z_2 binding2 = new z_2((LinearLayout) inflate2, imageView2, relativeLayout2, textView3);
                                    return new TrackHolder(binding2);
                                }
                            } else {
                                i1 = R.id.txt_name;
                            }
                        } else {
                            i1 = R.id.item;
                        }
                    } else {
                        i1 = R.id.imageView;
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i1)));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
            }
        }
    }
}
