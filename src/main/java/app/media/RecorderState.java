package app.media;

import android.content.Context;
import android.media.MediaRecorder;

import java.io.File;

/**
 * The recorder state of a LocalMusicActivity: whether it records (b), its MediaRecorder (c) and
 * the file it records to (d), which lies in the cache dir.
 */
public final class RecorderState {
    public boolean b;
    public Object c;
    public String d;

    public RecorderState(Context context) {
        // The millisecond stamp gives each new state its own file name.
        this.d = new File(context.getCacheDir(), "record_" + System.currentTimeMillis() + ".3gp").getAbsolutePath();
    }

    /** Releases the MediaRecorder, if any, and forgets it. */
    public final void g() {
        MediaRecorder recorder = (MediaRecorder) this.c;
        if (recorder != null) {
            recorder.release();
            // Forgetting it makes a second g() a no-op instead of a second release.
            this.c = null;
        }
    }
}
