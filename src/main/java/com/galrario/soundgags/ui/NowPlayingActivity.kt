/*
 * Shows and plays one audio entry that arrives in the "list_data" intent extra, with a cover
 * image, a volume bar tied to the music stream and a horizontal list of entries from the view
 * model. onCreate must run in order: window flags, view binding, view model, list observer, two IO
 * coroutines on the view model scope, then asynchronous MediaPlayer preparation whose prepared and
 * completion events go to listener objects holding this activity. Toggling a list item opens a
 * fresh instance for that entry and finishes this one. onDestroy undoes what onCreate set up:
 * receiver, player, timer and popup.
 */
package com.galrario.soundgags.ui

import app.data.ReflectionViewModel
import app.data.ReflectionEntity
import app.data.ReflectionInsert
import app.data.CardBinding
import app.data.DatabaseCheckContinuation
import app.data.RandomQueryContinuation

import kotlinx.coroutines.launch

import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import app.listing.MediaAdapter
import app.listing.ItemCallback
import app.listing.VolumeSeekListener
import app.listing.SleepTimerPopup as LoadingDialog

import app.media.CountdownTimer
import app.media.NowPlayingClickListener
import app.media.PlayerPreparedListener
import app.media.PlayerCompletionListener
import app.media.ObserverWrapper
import app.media.DispatchReceiver

import androidx.appcompat.app.AppCompatActivity as i

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineStart
import com.bumptech.glide.Glide
import com.galrario.soundgags.R

import java.io.IOException

import playback.NowPlayingBinding

class NowPlayingActivity : i(), ItemCallback {

    lateinit var binding: NowPlayingBinding
    lateinit var data: ReflectionEntity
    lateinit var viewModel: ReflectionViewModel

    @JvmField
    var player: MediaPlayer? = null
    @JvmField
    var timer: CountdownTimer? = null
    @JvmField
    var loadingDialog: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The status bar color 0 is fully transparent in ARGB, so the layout draws beneath it.
        val window = getWindow()
        window.setStatusBarColor(0)
        window
            .getDecorView()
            .setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            )
        // This second pass ORs the light-status-bar flag into the flags set just above; swapping
        // the two steps would let the plain assignment wipe that flag.
        val statusWindow = getWindow()
        statusWindow
            .getDecorView()
            .setSystemUiVisibility(
                statusWindow.getDecorView().getSystemUiVisibility() or
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            )

        binding = NowPlayingBinding.inflate(layoutInflater)
        // The non-null assertion throws if the extra is absent or null, so every caller must
        // supply a non-null "list_data" entry.
        data = intent.getParcelableExtra<ReflectionEntity>("list_data")!!

        setContentView(binding.getRoot())

        val cardViewMapper = ViewModelProvider(this)
        viewModel = cardViewMapper.get(ReflectionViewModel::class.java)
        loadingDialog = LoadingDialog(this, this)

        // The seek bar spans 0 to the music stream's maximum; with a maximum of 15 and a current
        // volume of 7 it opens at 7 of 15.
        val sb = binding.volumeBar
        val audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        val currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        sb.max = maxVolume
        sb.progress = currentVolume
        sb.setOnSeekBarChangeListener(VolumeSeekListener(audioManager))

        binding.titleText.text = data.name
        binding.action0.setOnClickListener(NowPlayingClickListener(this, 0))
        binding.imLoop.setOnClickListener(NowPlayingClickListener(this, 1))

        // An empty convert string falls back to the bundled cover drawable; otherwise that value
        // is loaded, center-cropped.
        if (data.convert.isEmpty()) {
            val glideRequest0 = Glide.with(this).load(R.drawable.player_cover)
            glideRequest0.into(binding.coverImage)
        } else {
            val glideRequest1 =
                Glide.with(this).load(data.convert).centerCrop()
            glideRequest1.into(binding.coverImage)
        }

        val mediaAdapter = MediaAdapter(1)
        mediaAdapter.listener = this
        binding.resultsList.setAdapter(mediaAdapter)
        // Orientation 0 is horizontal and false keeps the normal item order.
        binding.resultsList.setLayoutManager(LinearLayoutManager(this, 0, false))

        viewModel.resultsView.observe(
            this,
            ObserverWrapper(
                ReflectionInsert(
                    1, mediaAdapter
                ),
                0
            )
        )
        // The loading flag is raised before the query coroutine starts, so observers see loading
        // first.
        viewModel.loading.value = true
        viewModel.viewModelScope.launch(Dispatchers.IO, block = RandomQueryContinuation(viewModel, null, 1))
        val name = data.name
        val favoriteListener = ReflectionInsert(2, this)
        viewModel.viewModelScope.launch(
            Dispatchers.IO,
            CoroutineStart.DEFAULT,
            DatabaseCheckContinuation(viewModel, name, favoriteListener, null),
        )
        // State 0 shows the loading bar until a later call moves to another state.
        setPlaybackState(0)
        player = MediaPlayer()
        // prepareAsync returns at once and preparation continues in the background; only an
        // IOException, such as one from setDataSource, is caught here.
        try {
            player?.reset()
            player?.setDataSource(data.audioUrl)
            player?.prepareAsync()
            player?.setOnPreparedListener(
                PlayerPreparedListener(
                    this,
                    0
                )
            )
            player?.setOnCompletionListener(
                PlayerCompletionListener(this, 0)
            )
        } catch (e: IOException) {
            // On failure the loading bar stays visible, since state 0 is set again rather than the
            // ready state.
            setPlaybackState(0)
            // Duration 0 equals Toast.LENGTH_SHORT.
            Toast.makeText(this, "----------prepare fail", 0).show()
        }

        binding.action2.setOnClickListener(NowPlayingClickListener(this, 2))
        binding.imTimer.setOnClickListener(NowPlayingClickListener(this, 3))
        binding.imLike.setOnClickListener(NowPlayingClickListener(this, 4))

        // The receiver is registered for the system volume-change broadcast and must be
        // unregistered in onDestroy.
        volumeReceiver = DispatchReceiver(0, this)
        val intentFilter = IntentFilter("android.media.VOLUME_CHANGED_ACTION")
        registerReceiver(volumeReceiver, intentFilter)
    }

    /**
     * Assigned only near the end of onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var volumeReceiver: DispatchReceiver

    // 0 shows the loading bar, 1 the play icon (ready or paused), 2 the pause icon (playing)
    fun setPlaybackState(state: Int) {
        // Any state other than 0, 1 or 2 leaves all three views as they were.
        if (state == 0) {
            binding.loadingBar.setVisibility(View.VISIBLE)
            binding.playingIcon.setVisibility(View.GONE)
            binding.errorIcon.setVisibility(View.GONE)
        } else if (state == 1) {
            binding.loadingBar.setVisibility(View.GONE)
            binding.playingIcon.setVisibility(View.VISIBLE)
            binding.errorIcon.setVisibility(View.GONE)
        } else if (state == 2) {
            // State 2 hides the loading bar and the playing icon and shows the view bound as
            // errorIcon.
            binding.loadingBar.setVisibility(View.GONE)
            binding.playingIcon.setVisibility(View.GONE)
            binding.errorIcon.setVisibility(View.VISIBLE)
        }
    }

    override fun onItemTap(itemData: ReflectionEntity?) {
    }

    /**
     * The toggle state is ignored; the tapped entry replaces this screen, and finish removes the
     * current instance from the back stack.
     */
    override fun onItemToggle(itemData: ReflectionEntity?, state: Boolean) {
        val intent = Intent(this, NowPlayingActivity::class.java)
        intent.putExtra("list_data", itemData)
        this.startActivity(intent)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(volumeReceiver)
        // stop is called only while the player is playing, while release runs for any non-null
        // player.
        if (player != null && player!!.isPlaying()) {
            player?.stop()
        }
        player?.release()
        // The timer and popup are cancelled or dismissed only if they were ever created.
        timer?.cancel()
        loadingDialog?.popup?.dismiss()
    }

    companion object {
        @JvmField
        val STATE_IDLE = 0

    }
}
