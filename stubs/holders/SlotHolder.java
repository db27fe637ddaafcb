package holders;

/**
 * Stand-in: the library's one-value holder, used by ObjectSupplier kind 3 (a library branch).
 */
public class SlotHolder {
    public Object value;

    public SlotHolder(int kind, boolean flag) {
    }
}
