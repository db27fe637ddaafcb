package flex;

/**
 * Stand-in: flexbox's layout manager saved state (flexbox is not a dependency), read by
 * ParcelCreator's default type (a library branch).
 */
public class FlexSavedState {
    public int anchorPosition;
    public int anchorOffset;
}
