package recycler;

import java.util.List;

/**
 * Stand-in: StaggeredGridLayoutManager's SavedState, read by ParcelCreator type 14 (a library
 * branch).
 */
public class GridSavedState {
    public int anchorPosition;
    public int visibleAnchorPosition;
    public int spanOffsetsSize;
    public int[] spanOffsets;
    public int spanLookupSize;
    public int[] spanLookup;
    public boolean reverseLayout;
    public boolean anchorLayoutFromEnd;
    public boolean lastLayoutRtl;
    public List fullSpanItems;
}
