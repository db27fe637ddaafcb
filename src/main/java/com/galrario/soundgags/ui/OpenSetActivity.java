/*
 * Inflates the screen layout, checks that each required child view is present and binds them into
 * a z_2 holder, then fills the screen from the Familiar read from the launching intent. onCreate
 * does all of this in one pass: it styles the window, reads the extra, loads an image with Glide,
 * sets the name text and hands familiar.infolist to a MediaAdapter. The binding and data fields
 * are set early in onCreate, and each later read checks for null and throws if the field is still
 * unset, so nothing should read them before onCreate has set them.
 */
package com.galrario.soundgags.ui;

import app.data.Familiar;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji2.text.z_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listing.MediaAdapter;
import app.media.ActionClickListener;

import androidx.appcompat.app.AppCompatActivity;

import checks.Checks;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.galrario.soundgags.setting.SetTxtView;

import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;


import viewtools.ViewLookup;

/**
 * Shows one Familiar passed in under "list_data": its cover image, its name and a three-column
 * grid of its infolist entries.
 */
public final class OpenSetActivity extends AppCompatActivity {
    /** Read (and unused) by ActionClickListener's back action. */
    public static final int MARKER = 0;
    /**
     * Set once every required view is found, and holds the inflated root plus the views that the
     * rest of onCreate reads back through its fields.
     */
    public z_2 binding;
    /**
     * The set being shown, cast from the list_data extra; every later read checks it for null and
     * throws if it is unset.
     */
    public Familiar data;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with a null parent and attachToRoot false, so the root is attached only when it
        // is passed to setContentView below.
        View view = getLayoutInflater().inflate(2131427360, null, false);
        // viewId always holds the ID of the lookup in progress, and a null result falls through
        // the nested ifs to the exception at the end, which names that ID; for example, if the two
        // ImageViews are found but the CardView is not, viewId is 2131230975 when the exception is
        // built.
        int viewId = 2131230819;
        ImageView imageView = (ImageView) ViewLookup.findChildViewById(view, 2131230819);
        if (imageView != null) {
            viewId = 2131230974;
            ImageView imageView2 = (ImageView) ViewLookup.findChildViewById(view, 2131230974);
            if (imageView2 != null) {
                viewId = 2131230975;
                // The CardView and the two LinearLayouts are only checked for presence and are not
                // passed into the binding.
                if ((CardView) ViewLookup.findChildViewById(view, 2131230975) != null) {
                    viewId = 2131231013;
                    if ((LinearLayout) ViewLookup.findChildViewById(view, 2131231013) != null) {
                        viewId = 2131231014;
                        if ((LinearLayout) ViewLookup.findChildViewById(view, 2131231014) != null) {
                            viewId = 2131231150;
                            RecyclerView recyclerView = (RecyclerView) ViewLookup.findChildViewById(view, 2131231150);
                            if (recyclerView != null) {
                                viewId = 2131231264;
                                SetTxtView titleView = (SetTxtView) ViewLookup.findChildViewById(view, 2131231264);
                                if (titleView != null) {
                                    // The cast assumes the layout's root is a ConstraintLayout;
                                    // any other root type fails here with ClassCastException.
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    this.binding = new z_2(root, imageView, imageView2, recyclerView, titleView);
                                    setContentView(root);
                                    // The status bar colour is set to 0 and the decor's visibility
                                    // flags are replaced outright, so the second read must come
                                    // after it to OR the light-status-bar flag into the flags just
                                    // set.
                                    Window window = getWindow();
                                    Checks.checkNotNullValue(window, "getWindow(...)");
                                    window.setStatusBarColor(0);
                                    window.getDecorView().setSystemUiVisibility(1280);
                                    Window window2 = getWindow();
                                    Checks.checkNotNullValue(window2, "getWindow(...)");
                                    int uiFlags = window2.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                                    window2.getDecorView().setSystemUiVisibility(uiFlags);
                                    // getParcelableExtra returns null when the intent has no
                                    // list_data entry; the value goes through Checks.checkNotNull
                                    // before the cast, and the cast fails if the extra is some
                                    // other Parcelable type.
                                    Parcelable parcelableExtra = getIntent().getParcelableExtra("list_data");
                                    Checks.checkNotNull(parcelableExtra);
                                    this.data = (Familiar) parcelableExtra;
                                    RequestManager requestManager = Glide.with(this);
                                    Familiar familiar = this.data;
                                    if (familiar == null) {
                                        Checks.throwUninitialized("data");
                                        throw null;
                                    }
                                    // Glide.with(this) ties the request to this activity's
                                    // lifecycle; familiar.convert is loaded asynchronously with a
                                    // centre-crop transform into the ImageView taken from
                                    // binding.b.
                                    RequestBuilder requestBuilder = requestManager.load(familiar.convert);
                                    RequestBuilder requestBuilderA = requestBuilder.apply(RequestOptions.centerCropTransform());
                                    z_2 z_2Var = this.binding;
                                    if (z_2Var == null) {
                                        Checks.throwUninitialized("binding");
                                        throw null;
                                    }
                                    requestBuilderA.into((ImageView) z_2Var.b);
                                    z_2 z_2Var2 = this.binding;
                                    if (z_2Var2 == null) {
                                        Checks.throwUninitialized("binding");
                                        throw null;
                                    }
                                    TextView nameView = (SetTxtView) z_2Var2.d_2;
                                    Familiar familiar2 = this.data;
                                    if (familiar2 == null) {
                                        Checks.throwUninitialized("data");
                                        throw null;
                                    }
                                    nameView.setText(familiar2.name);
                                    // The adapter and the three-column grid are attached before
                                    // any items are given, so the list is empty until the items
                                    // are assigned a few lines below.
                                    final MediaAdapter mediaAdapter = new MediaAdapter(1);
                                    z_2 z_2Var3 = this.binding;
                                    if (z_2Var3 == null) {
                                        Checks.throwUninitialized("binding");
                                        throw null;
                                    }
                                    ((RecyclerView) z_2Var3.c).setAdapter(mediaAdapter);
                                    z_2 z_2Var4 = this.binding;
                                    if (z_2Var4 == null) {
                                        Checks.throwUninitialized("binding");
                                        throw null;
                                    }
                                    ((RecyclerView) z_2Var4.c).setLayoutManager(new GridLayoutManager(this, 3));
                                    Familiar familiar3 = this.data;
                                    if (familiar3 == null) {
                                        Checks.throwUninitialized("data");
                                        throw null;
                                    }
                                    ArrayList list = familiar3.infolist;
                                    Checks.checkNotNullParameter(list, "list");
                                    // items and mode are written straight into the adapter's
                                    // fields, which RecyclerView does not observe, so
                                    // notifyDataSetChanged is what makes the grid rebind with the
                                    // new list.
                                    mediaAdapter.items = list;
                                    mediaAdapter.mode = 0;
                                    mediaAdapter.notifyDataSetChanged();
                                    z_2 z_2Var5 = this.binding;
                                    if (z_2Var5 == null) {
                                        Checks.throwUninitialized("binding");
                                        throw null;
                                    }
                                    ((ImageView) z_2Var5.a).setOnClickListener(new ActionClickListener(0, this));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null; getResourceName turns the tracked ID
        // into its resource name for the message.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
