package app.media

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import androidx.fragment.app.i
import com.galrario.soundgags.ui.NowPlayingActivity

/**
 * Mode 0 keeps the volume bar of a [NowPlayingActivity] in step with the music stream volume;
 * any other mode calls [i.h] on [context].
 */
class DispatchReceiver(
    @JvmField val mode: Int,
    @JvmField val context: Any?,
) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        when (mode) {
            0 -> {
                val activity = this.context as NowPlayingActivity
                // The string is the hidden volume-change broadcast action, so it is matched
                // literally rather than through a constant.
                if (intent.action == "android.media.VOLUME_CHANGED_ACTION") {
                    val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                    val streamVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                    // The progress is written only when it differs, which avoids a redundant
                    // update when the bar already matches the stream volume.
                    if (activity.binding.volumeBar.progress != streamVolume) {
                        activity.binding.volumeBar.progress = streamVolume
                    }
                }
            }
            else -> (this.context as i).h()
        }
    }
}
