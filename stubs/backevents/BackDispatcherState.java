package backevents;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in: the library's back dispatcher state (current gesture and registered handles), used by
 * the back-press fragments.
 */
public class BackDispatcherState {
    public Object currentHandle;
    public Object currentEvent;
    public int currentState;
    public Set handles = new LinkedHashSet();
    public Set enabledHandles = new LinkedHashSet();

    public void refresh() {
    }
}
