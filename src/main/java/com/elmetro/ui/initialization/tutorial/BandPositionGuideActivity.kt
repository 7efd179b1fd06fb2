/*
 * Plays a band-positioning tutorial video as one screen of a setup flow, then forwards to the cuff
 * guide screen. One ExoPlayer is built in onCreate, attached to the player view and prepared, but
 * playback starts only when the play image is tapped, which also hides the overlay. A listener
 * puts the overlay back and rewinds when the video ends. onStop remembers whether playback was
 * requested and pauses, onStart resumes only in that case, and onDestroy releases the player. The
 * first-initialization flag is read from the launching intent, chooses the progress dots image and
 * is passed on to the next screen.
 */
package com.elmetro.ui.initialization.tutorial

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.view.isVisible
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.elmetro.databinding.ActivityBandPositionGuideBinding
import com.elmetro.resources.R
import com.elmetro.ui.base.BaseActivity
import com.elmetro.ui.util.extensions.disableTitleSingleLine

/**
 * Shows a guide video that explains where to position the band.
 */
class BandPositionGuideActivity : BaseActivity() {

    private lateinit var binding: ActivityBandPositionGuideBinding
    /**
     * Null before setupPlayer runs and after onDestroy, so every use goes through a safe call.
     */
    private var player: ExoPlayer? = null
    /**
     * Defaults to true, and onCreate replaces it with the intent extra, which also defaults to
     * true.
     */
    private var isFirstInitialization = true
    /**
     * Set only in onStop and cleared in onStart, so it carries the play request across one
     * stop/start cycle.
     */
    private var resumePlaybackOnStart = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBandPositionGuideBinding.inflate(layoutInflater)
        setContentView(binding.root)
        handleFullScreen(binding.root, handleTopPadding = true)

        // Initialize state based on calling activity
        isFirstInitialization = intent.getBooleanExtra("EXTRA_IS_FIRST_INITIALIZATION", true)

        setupPlayer()
        setupPlayButton()
        initializeAppBar()
        binding.btnNext.setOnClickListener(::onNextClick)
        updateProgressDots()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releasing frees the decoder and network resources, and nulling the field turns any later
        // player call into a no-op.
        player?.release()
        player = null
    }

    override fun onStart() {
        super.onStart()
        if (resumePlaybackOnStart) {
            player?.play()
        }
        // Cleared so that a later onStart without a matching onStop does not restart playback.
        resumePlaybackOnStart = false
    }

    override fun onStop() {
        super.onStop()
        // This records playWhenReady, the requested state, rather than whether frames are playing:
        // after a tap on play it is true even while buffering, so the video resumes on return; if
        // play was never tapped it stays false and nothing autostarts.
        resumePlaybackOnStart = player?.playWhenReady == true
        player?.pause()
    }

    /**
     * Updates the progress dots image based on the current flow.
     *
     * Outside the first initialization flow, the 1/3 progress dots image is shown.
     */
    private fun updateProgressDots() {
        val progressDots = binding.progressDots
        if (!isFirstInitialization) {
            // In the first-initialization flow the image from the layout is kept unchanged.
            progressDots.setImageResource(R.drawable.img_init_progres_1_3)
        }
    }

    private fun initializeAppBar() {
        setSupportActionBar(binding.toolbar)
        changeStatusBar(getColor(R.color.color_background_base_primary))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.show()
        binding.toolbar.disableTitleSingleLine()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Called when the Next button is clicked.
     *
     * Transfers the user to the next screen.
     * Expected next screen is [CuffPositionGuideActivity].
     */
    private fun onNextClick(view: View) {
        goToNextStep()
    }

    private fun goToNextStep() {
        val intent = Intent(this, CuffPositionGuideActivity::class.java).apply {
            // Forwarded so the next screen shows the same flow variant, with matching progress
            // dots.
            putExtra("EXTRA_IS_FIRST_INITIALIZATION", isFirstInitialization)
        }
        startActivity(intent)
    }

    private fun setupPlayButton() {
        binding.imgPlay.setOnClickListener(::onPlayClick)
    }

    private fun onPlayClick(view: View) {
        binding.overlayLayout.isVisible = false
        binding.playerView.isVisible = true
        // The media was already prepared in setupPlayer, so requesting play-when-ready starts
        // playback as soon as the player is ready.
        player?.playWhenReady = true
    }

    private fun setupPlayer() {
        val exoPlayer = ExoPlayer.Builder(this).build().also { player ->
            binding.playerView.player = player
            // The video address is read from a string resource rather than bundled with the app,
            // so it is streamed.
            val videoUrl = getString(com.elmetro.translations.R.string.tutorials_bracelet_positioning)
            val mediaItem = MediaItem.fromUri(videoUrl)
            player.setMediaItem(mediaItem)
            player.prepare()

            player.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    // Swapping the views back and seeking to 0 lets the next tap on play start the
                    // video from the beginning.
                    if (playbackState == Player.STATE_ENDED) {
                        binding.overlayLayout.isVisible = true
                        binding.playerView.isVisible = false
                        player.seekTo(0)
                    }
                }
            })
        }
        player = exoPlayer
    }
}
