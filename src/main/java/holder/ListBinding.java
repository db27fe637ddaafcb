package holder;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of fragment_list: the root and the category grid.
 */
public final class ListBinding {
    /**
     * Not final and unset here; both stay null until assigned.
     */
    public RelativeLayout root;
    public RecyclerView list;
}
