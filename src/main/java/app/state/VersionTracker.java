/*
 * Keeps one version counter per table in an int array held by an ObservableState, and bumps the
 * counters of invalidated tables by swapping in a rebuilt array.
 */
package app.state;

import flow.StateBase;

import java.util.Set;

import lang.Checks;

public final class VersionTracker {

    public final ObservableState state;

    public VersionTracker(ObservableState state) {
        this.state = state;
    }

    public VersionTracker(int tableCount) {
        this(new ObservableState(new int[tableCount]));
    }

    public void invalidateTables(Set tableIds) {
        Checks.checkNotNullParameter(tableIds, "tableIds");

        if (tableIds.isEmpty()) return;

        ObservableState observableState;
        Object value;
        int[] newVersions;

        // The copy is rebuilt from the value just read, e.g. [0,3,1] with ids {1} gives [0,4,1];
        // ids outside 0..length-1 change nothing. If compareAndSet returns false, the loop reads
        // again and rebuilds.
        do {
            observableState = this.state;
            value = observableState.getValue();

            int[] versions = (int[]) value;
            int length = versions.length;
            newVersions = new int[length];

            for (int i = 0; i < length; i++) {
                newVersions[i] = tableIds.contains(i)
                        ? versions[i] + 1
                        : versions[i];
            }

            if (value == null) {
                value = StateBase.NULL;
            }

        } while (!observableState.compareAndSet(value, newVersions));
    }
}
