/*
 * Shows a screen with EU and US classification tabs under a header whose back button closes it.
 * onCreate inflates the binding and pads the root by the system bar insets. It then gives a
 * ClassificationPageAdapter to the ViewPager and links the TabLayout to the pager, so the tab
 * labels come from the adapter's page titles.
 */
package com.elmetro.ui.home.classification

import android.os.Bundle
import android.view.View

import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.elmetro.databinding.ActivityClassificationBinding
import com.elmetro.translations.R

import java.util.Objects

class ClassificationActivity : AppCompatActivity() {

    private lateinit var classificationPageAdapter: ClassificationPageAdapter
    private lateinit var binding: ActivityClassificationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge is turned on before super.onCreate, so the window draws behind the system
        // bars, and the inset padding keeps content out from under them.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        binding = ActivityClassificationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        applyWindowInsets(binding.root)
        binding.layoutClassificationTitle.tvHeaderTitle.setText(R.string.Classification_title)
        binding.layoutClassificationTitle.ivBack.setOnClickListener {
            finish()
        }
        classificationPageAdapter = ClassificationPageAdapter(Objects.requireNonNull(supportFragmentManager), this)
        binding.vpClassification.adapter = classificationPageAdapter
        binding.tabLayoutClassification.setupWithViewPager(binding.vpClassification)
    }

    private fun applyWindowInsets(view: View) {
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            // Returning the insets without consuming them lets child views still receive them.
            insets
        }
    }
}
