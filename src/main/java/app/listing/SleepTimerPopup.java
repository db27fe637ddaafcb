/*
 * Builds a sleep timer option popup for NowPlayingActivity and handles taps on its options. The
 * constructor inflates the layout and finds the option container and five option views. It then
 * wraps them in a focusable PopupWindow that closes on outside touches and marks the off option
 * selected; it does not show the popup. A tap maps the option's text to a delay, posts a
 * SleepTimerRunnable on the activity's UI thread, then marks that option as the only selected one
 * in the container.
 */
package app.listing;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import app.holder.PairHolder;
import app.media.SleepTimerRunnable;
import app.util.Checks;
import app.viewcompat.ViewBindings;

import com.galrario.soundgags.R;
import com.galrario.soundgags.setting.SetTxtView;
import com.galrario.soundgags.ui.NowPlayingActivity;

public final class SleepTimerPopup implements View.OnClickListener {
    public final PairHolder holder;
    public final NowPlayingActivity activity;
    public final PopupWindow popup;

    public SleepTimerPopup(NowPlayingActivity context, NowPlayingActivity activity) {
        this.activity = activity;
        // The layout is inflated with a null parent, so its root gets no layout params from a
        // parent; the PopupWindow below sizes it instead.
        View contentView = context.getLayoutInflater().inflate(R.layout.activity_option, null, false);
        // i always holds the ID being looked up, so if a view is missing the exception below names
        // that ID; for example, a missing minute15 view reports R.id.minute15.
        int i = R.id.contentVG;
        LinearLayout contentVG = (LinearLayout) ViewBindings.findChildView(contentView, i);
        if (contentVG != null) {
            i = R.id.minute1;
            SetTxtView minute1 = (SetTxtView) ViewBindings.findChildView(contentView, i);
            if (minute1 != null) {
                i = R.id.minute5;
                SetTxtView minute5 = (SetTxtView) ViewBindings.findChildView(contentView, i);
                if (minute5 != null) {
                    i = R.id.minute15;
                    SetTxtView minute15 = (SetTxtView) ViewBindings.findChildView(contentView, i);
                    if (minute15 != null) {
                        i = R.id.minute30;
                        SetTxtView minute30 = (SetTxtView) ViewBindings.findChildView(contentView, i);
                        if (minute30 != null) {
                            i = R.id.minuteoff;
                            SetTxtView minuteOff = (SetTxtView) ViewBindings.findChildView(contentView, i);
                            if (minuteOff != null) {
                                RelativeLayout rootView = (RelativeLayout) contentView;
                                // first is the option container that selectOption walks; second is
                                // the off option.
                                PairHolder holder = new PairHolder();
                                holder.first = contentVG;
                                holder.second = minuteOff;
                                this.holder = holder;
                                // -2 for both sizes is wrap content; outside touches plus focus
                                // let the popup close when the user taps elsewhere.
                                this.popup = new PopupWindow((View) rootView, -2, -2);
                                this.popup.setOutsideTouchable(true);
                                this.popup.setFocusable(true);
                                // Off starts selected before any tap.
                                minuteOff.setSelected(true);
                                minuteOff.setOnClickListener(this);
                                minute1.setOnClickListener(this);
                                minute15.setOnClickListener(this);
                                minute5.setOnClickListener(this);
                                minute30.setOnClickListener(this);
                                return;
                            }
                        }
                    }
                }
            }
        }
        String name = contentView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public final void onClick(View v) {
        Checks.checkParameterNotNull(v, "v");
        if (v instanceof SetTxtView) {
            SetTxtView setTxtView = (SetTxtView) v;
            long delayMillis = 0;
            String om = setTxtView.getText().toString();
            // A switch on the string's hashCode with equals on each case, the usual string-switch
            // pattern; text whose hash matches but whose content differs posts nothing.
            switch (om.hashCode()) {
                case 109935:
                    if (om.equals("off")) {
                        // Off passes -1 as the delay, while the other options pass seconds times
                        // 1000; for example, 5 min gives 300000 ms.
                        delayMillis = -1;
                        this.activity.runOnUiThread(new SleepTimerRunnable(delayMillis, this.activity));
                    }
                    break;
                case 1452842069:
                    if (om.equals("15 sec")) {
                        delayMillis = 15 * 1000;
                        this.activity.runOnUiThread(new SleepTimerRunnable(delayMillis, this.activity));
                    }
                    break;
                case 1505482766:
                    if (om.equals("30 sec")) {
                        delayMillis = 30 * 1000;
                        this.activity.runOnUiThread(new SleepTimerRunnable(delayMillis, this.activity));
                    }
                    break;
                case 46313955:
                    if (om.equals("1 min")) {
                        delayMillis = 60 * 1000;
                        this.activity.runOnUiThread(new SleepTimerRunnable(delayMillis, this.activity));
                    }
                    break;
                case 50008039:
                    if (om.equals("5 min")) {
                        delayMillis = 300 * 1000;
                        this.activity.runOnUiThread(new SleepTimerRunnable(delayMillis, this.activity));
                    }
                    break;
            }

            // Selection updates even when the text matches no option and no runnable is posted.
            selectOption(setTxtView);
        }
    }

    /**
     * Walks the container's children and marks only the given option selected, clearing the rest;
     * children that aren't SetTxtView are skipped. Both branches set the same text color, so only
     * the selected state differs.
     */
    public final void selectOption(SetTxtView selectedSetTxtView) {
        PairHolder holder = this.holder;
        int childCount = ((LinearLayout) holder.first).getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childView = ((LinearLayout) holder.first).getChildAt(i);
            if (childView instanceof SetTxtView) {
                if (childView.equals(selectedSetTxtView)) {
                    SetTxtView selectedTextView = (SetTxtView) childView;
                    selectedTextView.setSelected(true);
                    selectedTextView.setTextColor(Color.parseColor("#202859"));
                } else {
                    SetTxtView notSelectedTextView = (SetTxtView) childView;
                    notSelectedTextView.setSelected(false);
                    notSelectedTextView.setTextColor(Color.parseColor("#202859"));
                }
                // Logs each option's text to standard output.
                System.out.println("TextView: " + ((SetTxtView) childView).getText());
            }
        }
    }

}
