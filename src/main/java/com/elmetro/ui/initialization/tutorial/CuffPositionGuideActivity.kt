/*
 * Shows the cuff positioning tutorial video and then sends the user on to
 * GetComfortableGuideActivity. onCreate reads two boolean extras, builds one ExoPlayer that lasts
 * for the screen's lifetime, wires up the play overlay and the next button, and picks the progress
 * image. Tapping play hides the overlay and starts playback, and the end-of-video listener brings
 * the overlay back and rewinds. onStop and onStart share resumePlaybackOnStart, so the video
 * pauses while the screen is hidden and continues only if it was running, and onDestroy releases
 * the player.
 */
package com.elmetro.ui.initialization.tutorial

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

import com.elmetro.databinding.ActivityCuffPositionGuideBinding
import com.elmetro.ui.base.BaseActivity
import com.elmetro.ui.util.updateVisibility
import com.elmetro.ui.util.extensions.disableTitleSingleLine

class CuffPositionGuideActivity : BaseActivity() {

    private lateinit var binding: ActivityCuffPositionGuideBinding
    /**
     * Null before setupPlayer runs and after onDestroy, so every use goes through a safe call.
     */
    private var player: ExoPlayer? = null
    private var fromOnDemandCuff = false
    private var isFirstInitialization = true
    /**
     * Set in onStop from playWhenReady and used once in the next onStart.
     */
    private var resumePlaybackOnStart = false

    /**
     * Passes both flags on unchanged, under the keys defined in GetComfortableGuideActivity, so
     * the next screen follows the same route and shows the matching progress image.
     */
    private fun goToNextStep() {
        val intent = Intent(this, GetComfortableGuideActivity::class.java)
        intent.putExtra(GetComfortableGuideActivity.EXTRA_FROM_ONDEMAND_CUFF, fromOnDemandCuff)
        intent.putExtra(GetComfortableGuideActivity.EXTRA_IS_FIRST_INITIALIZATION, isFirstInitialization)
        startActivity(intent)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCuffPositionGuideBinding.inflate(layoutInflater)
        setContentView(binding.root)
        handleFullScreen(binding.root, handleTopPadding = true)

        fromOnDemandCuff = intent.getBooleanExtra(GetComfortableGuideActivity.EXTRA_FROM_ONDEMAND_CUFF, false)
        // The defaults differ: a missing on-demand extra means false, and a missing
        // first-initialization extra means true.
        isFirstInitialization = intent.getBooleanExtra(GetComfortableGuideActivity.EXTRA_IS_FIRST_INITIALIZATION, true)


        setupPlayer()
        setupPlayButton()
        initializeAppBar()

        binding.btnNext.setOnClickListener { goToNextStep() }


        // Runs after the extras are read, because the image it picks depends on both flags.
        updateProgressDots()
    }

    override fun onStart() {
        super.onStart()
        if (resumePlaybackOnStart) {
            player?.play()
        }
        // Cleared on every start, so one stop can trigger at most one resume.
        resumePlaybackOnStart = false
    }

    override fun onStop() {
        super.onStop()
        // Read before pause, because pause clears playWhenReady. A video that was playing gives
        // true and resumes in onStart, and a paused one gives false.
        resumePlaybackOnStart = player?.playWhenReady == true
        player?.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        player?.release()
        // After this, any later player?. call does nothing instead of touching a released player.
        player = null
    }

    private fun initializeAppBar() {
        setSupportActionBar(binding.toolbar)
        changeStatusBar(getColor(com.elmetro.resources.R.color.color_background_base_primary))
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            show()
        }
        binding.toolbar.disableTitleSingleLine()
    }

    private fun setupPlayer() {
        val exoPlayer = ExoPlayer.Builder(this).build()
        binding.playerView.player = exoPlayer
        val videoUrl = getString(com.elmetro.translations.R.string.tutorials_cuff_positioning)
        exoPlayer.setMediaItem(MediaItem.fromUri(videoUrl))
        exoPlayer.prepare()

        // When the video ends, show the play overlay again and rewind
        val playerListener = object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                if (playbackState == Player.STATE_ENDED) {
                    binding.overlayLayout.visibility = View.VISIBLE
                    binding.playerView.visibility = View.GONE
                    // Rewinding here makes the next tap on the play image start from the beginning
                    // rather than from the end.
                    exoPlayer.seekTo(0)
                }
            }
        }

        exoPlayer.addListener(playerListener)
        player = exoPlayer
    }

    private fun setupPlayButton() {
        binding.imgPlay.setOnClickListener {
            binding.apply {
                overlayLayout.visibility = View.GONE
                playerView.visibility = View.VISIBLE
            }
            player?.play()
        }
    }

    private fun updateProgressDots() {
        // Both checks can apply at once: an on-demand run hides the dots, a non-first run swaps in
        // the two-of-three image, and otherwise the layout's own image stays.
        if (fromOnDemandCuff) binding.progressDots.updateVisibility(false)

        if (!isFirstInitialization)
            binding.progressDots.setImageResource(com.elmetro.resources.R.drawable.img_init_progres_2_3)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Up closes this screen instead of going to a parent activity.
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
