/*
 * Shows a screen with three tab buttons above a fragment container, switching between a list
 * fragment and two fragments that share the activity's ReflectionViewModel. onCreate inflates the
 * layout and looks up each required child in a fixed order. It then wraps them in a
 * CompleteListBinding, creates the view model and the three fragments, and shows the ShowTab
 * fragment before wiring the buttons. Clicks pass through onTabClicked, which drops clicks that
 * come too close together. From there they reach switchFragment, which updates every tab's
 * selected and label state, then hides the current fragment and shows or adds the chosen one in a
 * single transaction.
 */
package com.galrario.soundgags.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import kotlin.NoWhenBranchMatchedException;

import binding.CompleteListBinding;

import com.bumptech.glide.d;
import com.galrario.soundgags.R;
import com.galrario.soundgags.setting.SetTxtView;

import androidx.appcompat.app.AppCompatActivity;

import app.data.CardBinding;
import app.data.ReflectionViewModel;

import lang.Checks;

import app.media.CollectFragment;
import app.media.CollectTab;
import app.media.CompleteListClickListener;
import app.media.CustomFragment;
import app.media.ListFragment;
import app.media.RecordTab;
import app.media.ShowTab;

import views.ViewLookup;

public final class CompleteListActivity extends AppCompatActivity {
    /**
     * True only while switchFragment builds and commits its transaction; a call that arrives then
     * does nothing.
     */
    public boolean switching;
    /**
     * Time in milliseconds of the last click accepted by onTabClicked. It starts at 0, so the
     * first click always passes.
     */
    public long lastClickTime;
    public ReflectionViewModel viewModel;
    /**
     * The three fragments are created once in onCreate and reused. switchFragment hides and shows
     * them rather than replacing them, so each instance survives tab changes.
     */
    public ListFragment showFragment;
    public CollectFragment collFragment;
    public CustomFragment recordFragment;
    /**
     * Starts as RecordTab so that the first switchFragment(ShowTab.instance) from onCreate isn't
     * taken as a repeat of the current tab. A first request for RecordTab would be ignored.
     */
    public d currentTab = RecordTab.instance;

    public CompleteListBinding binding;
    /**
     * The fragment shown last. It is null until the first switch, when there is nothing to hide.
     */
    public Fragment currentFragment;
    /**
     * Minimum gap in milliseconds between accepted tab clicks.
     */
    public final long clickInterval = 300L;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Fragments are not restored from a saved state: onCreate makes the three tabs anew every
        // time, and the collect and record fragments can't be rebuilt without their view model.
        super.onCreate(null);

        Window window = getWindow();
        Checks.checkNotNullExpression(window, "getWindow(...)");
        window.setStatusBarColor(0);

        // Lay the content out behind the status bar
        View decorView2 = window.getDecorView();
        int visibility = 1280;
        decorView2.setSystemUiVisibility(visibility);

        Window window2 = getWindow();
        Checks.checkNotNullExpression(window2, "getWindow(...)");

        // The flags are read back so the next call adds the icon bit without dropping the layout
        // flags set just above.
        visibility = window2.getDecorView().getSystemUiVisibility();

        // Dark status bar icons
        int i = 8192;
        window2.getDecorView().setSystemUiVisibility(i | visibility);

        final LayoutInflater from = getLayoutInflater();
        // Inflated without a parent; it is attached later by setContentView.
        View v2 = from.inflate(R.layout.activity_complete_list, null, false);

        // id always holds the view being looked up, so when a lookup returns null the exception at
        // the end names that view. For example, if R.id.istart is absent, the message carries
        // istart's resource name.
        int id = R.id.bt_profile;

        FrameLayout ifl = (FrameLayout) ViewLookup.findChildViewById(v2, R.id.bt_profile);

        if (ifl != null) {

            id = R.id.isearch;
            ImageView image2 = (ImageView) ViewLookup.findChildViewById(v2, id);

            if (image2 != null) {

                id = R.id.istart;

                ImageView image = (ImageView) ViewLookup.findChildViewById(v2, id);

                if (image != null) {

                    id = R.id.istar;
                    ImageView image4 = (ImageView) ViewLookup.findChildViewById(v2, id);

                    if (image4 != null) {

                        id = R.id.itask;

                        // The itask child must exist, but it is not passed to the binding.
                        if ((LinearLayout) ViewLookup.findChildViewById(v2, id) != null) {

                            id = R.id.llctrl;
                            LinearLayout linear3 = (LinearLayout) ViewLookup.findChildViewById(v2, id);

                            if (linear3 != null) {

                                id = R.id.llsearch;
                                LinearLayout linear2 = (LinearLayout) ViewLookup.findChildViewById(v2, id);

                                if (linear2 != null) {

                                    id = R.id.lnstart;
                                    LinearLayout linear = (LinearLayout) ViewLookup.findChildViewById(v2, id);

                                    if (linear != null) {

                                        id = R.id.tbtask;
                                        SetTxtView txt3 = (SetTxtView) ViewLookup.findChildViewById(v2, id);

                                        if (txt3 != null) {

                                            id = R.id.tvsearch;
                                            SetTxtView txt2 = (SetTxtView) ViewLookup.findChildViewById(v2, id);

                                            if (txt2 != null) {

                                                id = R.id.tvstart;
                                                SetTxtView txt = (SetTxtView) ViewLookup.findChildViewById(v2, id);

                                                if (txt != null) {

                                                    // The layout root is cast to ConstraintLayout, so
                                                    // the layout file must use one as its root.
                                                    ConstraintLayout root = (ConstraintLayout) v2;
                                                    binding = new CompleteListBinding(root, ifl, image2, image, image4, linear3, linear2, linear, txt3, txt2, txt);

                                                    // The provider ties the view model to this activity,
                                                    // and the collect and record fragments below receive
                                                    // this same instance.
                                                    viewModel = (ReflectionViewModel) new androidx.lifecycle.ViewModelProvider(this).get(ReflectionViewModel.class);
                                                    // The list fragment is built without a view model.
                                                    showFragment = new ListFragment();

                                                    ReflectionViewModel model = viewModel;

                                                    if (model != null) {

                                                        collFragment = new CollectFragment(model);

                                                        model = viewModel;

                                                        if (model != null) {

                                                            recordFragment = new CustomFragment(model);

                                                            CompleteListBinding listBinding = binding;

                                                            if (listBinding != null) {

                                                                // The content view is set before the first switch so
                                                                // the container is in place when the first fragment
                                                                // is added.
                                                                setContentView(listBinding.root);
                                                                // Calls switchFragment directly, not onTabClicked,
                                                                // so the click interval doesn't apply and
                                                                // lastClickTime stays 0.
                                                                switchFragment(ShowTab.instance);

                                                                listBinding = binding;

                                                                if (listBinding != null) {

                                                                    // Each button gets its own CompleteListClickListener
                                                                    // on this activity, told apart by the second
                                                                    // argument.
                                                                    listBinding.showButton.setOnClickListener(new CompleteListClickListener(this, 0));

                                                                    listBinding = binding;

                                                                    if (listBinding != null) {

                                                                        listBinding.recordButton.setOnClickListener(new CompleteListClickListener(this, 1));

                                                                        listBinding = binding;

                                                                        if (listBinding != null) {

                                                                            listBinding.collectButton.setOnClickListener(new CompleteListClickListener(this, 2));
                                                                            return;

                                                                        }

                                                                        else {
                                                                            Checks.throwUninitialized("binding");
                                                                            throw null;
                                                                        }

                                                                    }
                                                                    else {
                                                                        Checks.throwUninitialized("binding");
                                                                        throw null;
                                                                    }

                                                                }
                                                                else {
                                                                    Checks.throwUninitialized("binding");
                                                                    throw null;
                                                                }

                                                            }
                                                            else {
                                                                Checks.throwUninitialized("binding");
                                                                throw null;
                                                            }

                                                        }
                                                        else {
                                                            Checks.throwUninitialized("viewModel");
                                                            throw null;
                                                        }

                                                    }
                                                    else {
                                                        Checks.throwUninitialized("viewModel");
                                                        throw null;
                                                    }

                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when one of the lookups returned null. The view's resources turn the id
        // into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(v2.getResources().getResourceName(id)));

    }

    /**
     * Accepts a click only if it comes more than 300 ms after the last accepted one. With a click
     * at 1000 accepted, one at 1250 is ignored and one at 1301 goes through. lastClickTime is
     * updated even when switchFragment changes nothing, e.g. for the tab already shown.
     */
    public final void onTabClicked(d tab) {
        long now = System.currentTimeMillis();

        if (now - lastClickTime > clickInterval) {
            switchFragment(tab);
            lastClickTime = now;
        }

    }

    public final void switchFragment(d tab) {
        final boolean sameTab = Checks.areEqual(currentTab, tab);

        // Returns at once while a switch is in progress or when tab equals currentTab by
        // Checks.areEqual.
        if (!switching && !sameTab) {

            FragmentManager _fragmentManger;
            Fragment fragment = null;
            boolean bool = false;

            // Picks the stored fragment for the tab. bool is true only for ShowTab and later
            // drives the show tab's selected and label state.
            if (tab instanceof ShowTab) {

                fragment = showFragment;

                if (fragment == null) {
                    Checks.throwUninitialized("showFragment");
                    throw null;
                }

                bool = true;

            } else if (tab instanceof CollectTab) {

                fragment = collFragment;
                if (fragment == null) {
                    Checks.throwUninitialized("collFragment");
                    throw null;
                }

            } else {

                // Any other value of tab throws NoWhenBranchMatchedException, so only the three
                // tab instances are accepted.
                if (!(tab instanceof RecordTab)) {
                    throw new NoWhenBranchMatchedException();
                }

                fragment = recordFragment;
                if (fragment == null) {
                    Checks.throwUninitialized("recordFragment");
                    throw null;
                }

            }

            Log.d("MainViewActivity", "switchFragment: " + tab);

            CompleteListBinding listBinding = binding;
            if (listBinding == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }

            // With a container id of -1, the method returns having changed nothing, neither the
            // tab views nor currentTab. Fragments are added to the container by its id.
            if (listBinding.container.getId() != -1) {

                Log.d("MainViewActivity", "switchFragment: " + tab);

                listBinding = binding;
                if (listBinding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                // For each tab in turn, the icon and button are selected and the label made
                // visible only when it is the chosen tab; other labels get visibility 8. Choosing
                // CollectTab, for example, selects only the collect icon and button and shows only
                // the collect label.
                listBinding.showIcon.setSelected(bool);

                listBinding = binding;
                if (listBinding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                listBinding.showButton.setSelected(bool);

                listBinding = binding;
                if (listBinding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                View itask_1 = listBinding.showLabel;
                int gone_1 = bool ? View.VISIBLE : 8;
                itask_1.setVisibility(gone_1);

                listBinding = binding;
                if (listBinding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                ImageView es = listBinding.collectIcon;
                // bool is reused for the collect tab and then the record tab, and reset to false
                // before each test.
                bool = false;

                if (tab instanceof CollectTab) {
                    bool = true;
                }

                es.setSelected(bool);

                listBinding = binding;
                if (listBinding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                listBinding.collectButton.setSelected(bool);

                listBinding = binding;
                if (listBinding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                View ea_1 = listBinding.collectLabel;
                int gone_2 = bool ? View.VISIBLE : 8;
                ea_1.setVisibility(gone_2);

                listBinding = binding;
                if (listBinding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                ImageView se = listBinding.recordIcon;
                bool = false;

                if (tab instanceof RecordTab) {
                    bool = true;
                }

                se.setSelected(bool);

                listBinding = binding;
                if (listBinding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                listBinding.recordButton.setSelected(bool);

                listBinding = binding;
                if (listBinding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                View llsearch = listBinding.recordLabel;
                int gone = bool ? View.VISIBLE : 8;
                llsearch.setVisibility(gone);

                // Set before the transaction is built and cleared after commit, so a call made in
                // between returns at the first check.
                switching = true;
                // The hide and show checks below compare each fragment's parent manager against
                // this one.
                _fragmentManger = getSupportFragmentManager();
                _fragmentManger.getClass();

                FragmentTransaction newFragment = _fragmentManger.beginTransaction();
                // Set before the hide, show and add calls, so the fade animations apply to all of
                // them.
                newFragment.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);

                // On the first switch currentFragment is null and nothing is hidden. A fragment
                // that isn't added is skipped as well.
                if (currentFragment != null) {

                    Fragment lastFragment = null;

                    if (currentFragment.isAdded()) {
                        lastFragment = currentFragment;
                    }

                    if (lastFragment != null) {
                        FragmentManager _f2 = lastFragment.getParentFragmentManager();
                        FragmentManager currentFragmentManger = _fragmentManger;

                        // Hiding is allowed only through the manager the fragment belongs to; a
                        // fragment held by another manager throws IllegalStateException.
                        if (_f2 == null || _f2 == currentFragmentManger) {
                            newFragment.hide(lastFragment);

                        } else {
                            throw new IllegalStateException("Cannot hide Fragment attached to a different FragmentManager. Fragment " + lastFragment.toString() + " is already attached to a FragmentManager.");
                        }
                    }
                }

                // When fragment.isAdded() is true the fragment is shown again through the same manager
                // check. Otherwise it is added to the container, tagged with its class's simple
                // name.
                if (fragment.isAdded()) {
                    FragmentManager curFragmentManger = fragment.getParentFragmentManager();
                    FragmentManager currentFragmentManger = _fragmentManger;

                    if (curFragmentManger == null || curFragmentManger == currentFragmentManger) {
                        newFragment.show(fragment);

                    } else {
                        throw new IllegalStateException("Cannot show Fragment attached to a different FragmentManager. Fragment " + fragment.toString() + " is already attached to a FragmentManager.");
                    }

                } else {

                    listBinding = binding;

                    if (listBinding != null) {
                        // For example, the list fragment is added with the tag "ListFragment".
                        newFragment.add(listBinding.container.getId(), fragment, fragment.getClass().getSimpleName());

                    } else {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                }

                // Reordering lets the manager process this transaction's hide and show or add
                // together. commit schedules the transaction rather than running it immediately.
                newFragment.setReorderingAllowed(true);
                newFragment.commit();

                // currentFragment and currentTab change only here, so the next switch hides this
                // fragment and treats this tab as current.
                currentFragment = fragment;
                currentTab = tab;
                switching = false;

                return;
            }
        }
    }
}
