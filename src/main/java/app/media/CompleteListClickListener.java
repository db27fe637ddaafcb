/*
 * Click listener that maps a tab index, fixed at construction, to one of the three tab singletons
 * and passes it to CompleteListActivity.onTabClicked.
 */
package app.media;

import android.view.View;

import com.galrario.soundgags.ui.CompleteListActivity;

public final class CompleteListClickListener implements View.OnClickListener {
    public final int tabIndex;
    public final CompleteListActivity activity;

    public CompleteListClickListener(CompleteListActivity completeListActivity, int index) {
        this.tabIndex = index;
        this.activity = completeListActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.tabIndex) {
            case 0:
                activity.onTabClicked(ShowTab.instance);
                return;
            case 1:
                activity.onTabClicked(RecordTab.instance);
                return;
            // Any index other than 0 or 1, such as 2 or -1, selects the Collect tab.
            default:
                activity.onTabClicked(CollectTab.instance);
                return;
        }
    }
}
