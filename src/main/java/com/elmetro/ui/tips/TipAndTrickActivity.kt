/*
 * Shows one tip: a title, a body text and a round image, all read from the media item passed in
 * the launching intent under the key "tip_and_trick". The layout is inflated and set before the
 * toolbar and tip views are used. The image loads asynchronously through Coil. Pressing the
 * toolbar's home button closes the screen.
 */
package com.elmetro.ui.tips

import android.os.Bundle
import android.view.MenuItem
import com.elmetro.R
import com.elmetro.databinding.ActivityTipAndTrickBinding
import com.elmetro.domain.model.aktiiamedia.ElmetroMediaItem
import com.elmetro.ui.base.BaseActivity
import com.elmetro.ui.util.extensions.localizedValue
import coil.transform.CircleCropTransformation
import coil.Coil
import coil.request.ImageRequest
import coil.transform.Transformation

class TipAndTrickActivity : BaseActivity() {

    private lateinit var binding: ActivityTipAndTrickBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityTipAndTrickBinding.inflate(layoutInflater)
        setContentView(binding.root)
        overridePendingTransition(R.anim.right_slide_in, R.anim.hold)
        with(binding){
            handleFullScreen(root)
            // Throws if the intent has no extras at all. If the extras lack the key, this yields
            // null and the screen keeps its empty views.
            val tipAndTrick = intent.extras!!.getParcelable<ElmetroMediaItem>("tip_and_trick")

            setSupportActionBar(toolbar)

            // Uses a single space so the toolbar shows no visible title text.
            title = " "

            changeStatusBar(getColor(com.elmetro.resources.R.color.color_background_base_primary))

            tipAndTrick?.let { mediaItem ->
                tvTipTitle.text = mediaItem.title.localizedValue()
                tvTipText.text = mediaItem.text.localizedValue()
                // Loads the tip image cropped to a circle, with the logo as placeholder and error image
                val imageLoader = Coil.imageLoader(ivTip.context)
                val request = ImageRequest.Builder(ivTip.context)
                request.data(mediaItem.img)
                request.target(ivTip)
                request.placeholder(R.drawable.ic_logo_loader_big)
                request.error(R.drawable.ic_logo_loader_big)
                request.transformations(
                    listOf<Transformation>(CircleCropTransformation())
                )

                // Enqueue returns at once, and the loader later puts the placeholder, result or
                // error drawable into ivTip.
                imageLoader.enqueue(request.build())
            }

        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home id is the toolbar's up arrow, so it simply finishes this activity.
        if(item.itemId == android.R.id.home){
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

}
