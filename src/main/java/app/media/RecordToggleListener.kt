package app.media

import android.content.Intent
import android.media.MediaRecorder
import android.os.Handler
import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import androidx.emoji2.text.z_2
import com.galrario.soundgags.R
import com.galrario.soundgags.setting.SetTxtView
import com.galrario.soundgags.ui.LocalMusicActivity
import com.galrario.soundgags.ui.VoiceRecorderActivity
import java.io.IOException

/**
 * Mode 0 closes the [LocalMusicActivity]; any other mode starts or stops the voice recording
 * and, when stopping, opens [VoiceRecorderActivity] with the result.
 */
class RecordToggleListener(
    @JvmField val context: LocalMusicActivity,
    @JvmField val mode: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                context.finish()
            }
            else -> {
                    val binding: z_2 = context.binding!!
                    (binding.d_2 as ImageView).isSelected = !(binding.d_2 as ImageView).isSelected

                    // 更新状态文字
                    (binding.b as SetTxtView).text = context.getString(R.string.flying_stars)

                    val handler: Handler = context.handler
                    if (!context.running) {
                        val recorder: RecorderState? = context.helper
                        // 1. 安全检查：确保 helper 存在，且不是残留的录制状态
                        if (recorder != null && !recorder.b) {

                            // 2. 每次录音新建一个 MediaRecorder
                            recorder.c = MediaRecorder()

                            // 3. 配置麦克风录音的参数
                            (recorder.c as MediaRecorder?)!!.setAudioSource(MediaRecorder.AudioSource.MIC)
                            (recorder.c as MediaRecorder?)!!.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP)
                            (recorder.c as MediaRecorder?)!!.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)
                            (recorder.c as MediaRecorder?)!!.setOutputFile(recorder.d as String?)

                            // If prepare or start throws IOException, nothing records: the new
                            // recorder is released and the screen goes back to ready to record.
                            try {
                                // 4. 准备并启动录音
                                (recorder.c as MediaRecorder?)!!.prepare()
                                (recorder.c as MediaRecorder?)!!.start()

                                // 5. 标记状态为 "正在录制中"
                                recorder.b = true
                            } catch (e: IOException) {
                                e.printStackTrace()
                                recorder.g()
                                (binding.d_2 as ImageView).isSelected = false
                                (binding.b as SetTxtView).text = ""
                                return
                            }
                        }

                        // These run unless prepare or start failed above, so the next click
                        // takes the stop branch.
                        context.running = true
                        // The ticker is created fresh per recording so the stop branch removes
                        // exactly the runnable posted here.
                        context.pendingRunnable = ProgressTicker(6, context)
                        context.startTime = SystemClock.elapsedRealtime()
                        handler.post(context.pendingRunnable as Runnable)
                    } else {
                        val recorder: RecorderState? = context.helper
                        // 1. 安全检查：确保 helper 存在且正在录制
                        if (recorder != null && recorder.b) {
                            // 2. 拿到正在工作的 MediaRecorder 实例
                            val myRecorder: MediaRecorder? = recorder.c as MediaRecorder?

                            if (myRecorder != null) {
                                // stop can throw when no valid audio was captured; the finally
                                // block releases and resets state either way so a new
                                // MediaRecorder can be created next time.
                                try {
                                    // 3. 停止录音
                                    myRecorder.stop()

                                } catch (e: IllegalStateException) {
                                    // 录音未处于启动状态时调用 stop 会抛出
                                    e.printStackTrace()
                                } catch (e: RuntimeException) {
                                    // 运行时异常拦截
                                    e.printStackTrace()
                                } finally {
                                    // 4. 清理录音器，并把录制状态设为 false
                                    recorder.g()
                                    // Cleared after g() so the start branch's check that b is
                                    // false holds for the next recording.
                                    recorder.b = false
                                }
                            }
                        }

                        // 5. 移除计时任务
                        handler.removeCallbacks(context.pendingRunnable!!)

                        // 6. 带着录音时间和文件路径跳转
                        val intent = Intent(
                            context,
                            VoiceRecorderActivity::class.java
                        )
                        // elapsedTime and the helper path are read after stopping, so they
                        // describe the finished recording.
                        intent.putExtra("KEY_time", context.elapsedTime)
                        intent.putExtra("KEY_path", context.helper?.d as String?)
                        // Flag 1 tells VoiceRecorderActivity this launch carries a fresh
                        // recording.
                        intent.putExtra("flag", 1)
                        context.startActivity(intent)
                        // This screen closes once the result screen is launched, so each recording
                        // opens a single VoiceRecorderActivity.
                        context.finish()
                    }
            }
        }
    }
}
