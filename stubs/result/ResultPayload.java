package result;

import android.content.Intent;

/**
 * Stand-in: the activity library's ActivityResult, built by ParcelCreator type 7 (a library
 * branch).
 */
public class ResultPayload {
    public final Intent data;
    public final int resultCode;

    /**
     * Takes its arguments in the other order from ActivityResult's (resultCode, data).
     */
    public ResultPayload(Intent data, int resultCode) {
        this.data = data;
        this.resultCode = resultCode;
    }
}
