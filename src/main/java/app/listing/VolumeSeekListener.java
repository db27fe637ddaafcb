/*
 * Seek bar listener that sets the media volume to the bar's position. Only progress changes act;
 * touch start and stop just null-check the seek bar.
 */
package app.listing;

import android.media.AudioManager;
import android.widget.SeekBar;

import kotlin.jvm.internal.Intrinsics;

public final class VolumeSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final AudioManager audioManager;

    public VolumeSeekListener(AudioManager audioManager) {
        this.audioManager = audioManager;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        // Stream 3 is AudioManager.STREAM_MUSIC, and flags 0 show no volume UI. progress is used
        // unchanged as the volume index, so the bar's range maps one to one onto index values.
        this.audioManager.setStreamVolume(3, progress, 0);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }
}
