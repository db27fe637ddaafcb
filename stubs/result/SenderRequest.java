package result;

import android.content.Intent;
import android.content.IntentSender;

/**
 * Stand-in: the activity library's IntentSenderRequest (its constructor is package-private in the
 * version used), built by ParcelCreator type 8 (a library branch).
 */
public class SenderRequest {
    public final IntentSender intentSender;
    public final Intent fillInIntent;
    public final int flagsMask;
    public final int flagsValues;

    public SenderRequest(IntentSender intentSender, Intent fillInIntent, int flagsMask, int flagsValues) {
        this.intentSender = intentSender;
        this.fillInIntent = fillInIntent;
        this.flagsMask = flagsMask;
        this.flagsValues = flagsValues;
    }
}
