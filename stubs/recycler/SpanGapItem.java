package recycler;

/**
 * Stand-in: StaggeredGridLayoutManager's FullSpanItem (package-private), read by ParcelCreator type
 * 13 (a library branch).
 */
public class SpanGapItem {
    public int position;
    public int gapDirection;
    public boolean hasUnwantedGapAfter;
    public int[] gapPerSpan;
}
