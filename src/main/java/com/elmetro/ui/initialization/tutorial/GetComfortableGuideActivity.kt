/*
 * Shows the posture tutorial video and then starts either the on-demand cuff measurement or the
 * initialization process. It defines the extra keys that both tutorial screens use and reads them
 * in onCreate. fromOnDemandCuff decides the next screen, and it works with isFirstInitialization
 * to decide the progress image. One ExoPlayer lives from onCreate to onDestroy: the play overlay
 * starts it, the end-of-video listener restores the overlay and rewinds, and onStop and onStart
 * pause it and resume it only if it was playing.
 */
package com.elmetro.ui.initialization.tutorial

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

import com.elmetro.databinding.ActivityGetComfortableGuideBinding
import com.elmetro.ui.base.BaseActivity
import com.elmetro.ui.home.onDemandCuffMeasurement.OnDemandCuffMeasurementActivity
import com.elmetro.ui.initialization.initialization_process.InitializationActivity
import com.elmetro.ui.util.updateVisibility
import com.elmetro.ui.util.extensions.disableTitleSingleLine

class GetComfortableGuideActivity : BaseActivity() {

    private lateinit var binding: ActivityGetComfortableGuideBinding
    private var player: ExoPlayer? = null
    private var fromOnDemandCuff = false
    private var isFirstInitialization = true
    private var resumePlaybackOnStart = false

    /**
     * CuffPositionGuideActivity writes and reads extras under these same constants, so both
     * screens depend on this one definition.
     */
    companion object {
        const val EXTRA_FROM_ONDEMAND_CUFF = "EXTRA_FROM_ONDEMAND_CUFF"
        const val EXTRA_IS_FIRST_INITIALIZATION = "EXTRA_IS_FIRST_INITIALIZATION"
    }

    /**
     * The on-demand route goes to the cuff measurement screen, and every other route goes to the
     * initialization process. No extras are forwarded to either.
     */
    private fun goToNextStep() {
        if(fromOnDemandCuff) {
            intent = Intent(this, OnDemandCuffMeasurementActivity::class.java)
            startActivity(intent)
        }
        else{
            intent  = Intent(this, InitializationActivity::class.java)
            startActivity(intent)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGetComfortableGuideBinding.inflate(layoutInflater)
        setContentView(binding.root)
        handleFullScreen(binding.root, handleTopPadding = true)
        // A missing extra falls back to false for the on-demand flag and true for first
        // initialization, the same defaults CuffPositionGuideActivity uses.
        fromOnDemandCuff = intent.getBooleanExtra(EXTRA_FROM_ONDEMAND_CUFF, false)
        isFirstInitialization = intent.getBooleanExtra(EXTRA_IS_FIRST_INITIALIZATION, true)


        setupPlayer()
        setupPlayButton()
        initializeAppBar()

        binding.apply {
            btnNext.setOnClickListener { goToNextStep() }
        }
        updateProgressDots()
    }


    override fun onStart() {
        super.onStart()
        if (resumePlaybackOnStart) {
            player?.play()
        }
        // Cleared on every start, so a flag saved by one stop causes at most one resume.
        resumePlaybackOnStart = false
    }

    override fun onStop() {
        super.onStop()
        // playWhenReady is read before pause, which clears it, so the flag records whether the
        // video was running when the screen was hidden. For example, stopping mid-video gives true
        // and playback resumes on return.
        resumePlaybackOnStart = player?.playWhenReady == true
        player?.pause()
    }

    override fun onDestroy() {
        super.onDestroy()

        player?.release()
        // Setting the field to null makes any later player?. call, such as a tap on the play
        // image, do nothing instead of reaching a released player.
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
        val videoUrl = getString(com.elmetro.translations.R.string.tutorials_posture_positioning)
        exoPlayer.setMediaItem(MediaItem.fromUri(videoUrl))
        exoPlayer.prepare()

        // When the video ends, show the play overlay again and rewind
        val playerListener = object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                if (playbackState == Player.STATE_ENDED) {
                    binding.overlayLayout.visibility = View.VISIBLE
                    binding.playerView.visibility = View.GONE
                    // Seeking to 0 after the end lets the next tap on the play image replay the
                    // video from the start.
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
                // Reverses the end-of-video state the listener sets, so the player view is visible
                // before playback begins.
                overlayLayout.visibility = View.GONE
                playerView.visibility = View.VISIBLE
            }
            player?.play()
        }
    }

    private fun updateProgressDots() {
        // An on-demand run hides the dots, a non-first run shows the three-of-three image, and
        // otherwise the layout's default image stays.
        if(fromOnDemandCuff) binding.progressDots.updateVisibility(false)

        if (!isFirstInitialization)
            binding.progressDots.setImageResource(com.elmetro.resources.R.drawable.img_init_progres_3_3)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Up finishes this screen instead of navigating to a parent activity.
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
