package recycler;

/**
 * Stand-in: LinearLayoutManager's SavedState (its fields are package-private), read by
 * ParcelCreator type 12 (a library branch).
 */
public class AnchorSavedState {
    public int anchorPosition;
    public int anchorOffset;
    public boolean anchorFromEnd;
}
