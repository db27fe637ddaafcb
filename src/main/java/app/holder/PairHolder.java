package app.holder;

/**
 * The two views of activity_option that SleepTimerPopup keeps: first the options' container,
 * second the off option.
 */
public final class PairHolder {
    /**
     * Untyped, so callers cast; both are null until set.
     */
    public Object first;
    public Object second;
}
