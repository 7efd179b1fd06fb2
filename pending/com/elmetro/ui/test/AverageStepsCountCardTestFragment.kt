/*
 * Fills fourteen step-count cards from the inflated layout with fixed values through each card's
 * setData. onCreateView inflates the binding with the supplied inflater and container without
 * attaching it, then calls setupCards, which reads the binding. The inputs use the same
 * seven-entry shapes as the sleep cards, with counts in the thousands. They also end with a null
 * average, hasSent true and empty lists.
 */
package com.elmetro.ui.test

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.elmetro.databinding.FragmentAverageStepsCountCardTestBinding

class AverageStepsCountCardTestFragment : Fragment() {

    /**
     * Lateinit: it must be assigned before setupCards reads it, or access throws.
     */
    private lateinit var binding: FragmentAverageStepsCountCardTestBinding


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreate(savedInstanceState)

        // Use data binding to inflate the layout
        binding = FragmentAverageStepsCountCardTestBinding.inflate(inflater, container, false)
        // Runs only after the binding assignment above, since setupCards dereferences binding.
        setupCards()

        // Return the root view
        return binding.root
    }

    /**
     * For the full weeks in cards 1, 3, 4 and 9, avg is the seven-day mean with the fraction
     * dropped; card1 gives 47500/7 = 6785.7, passed as 6785. In cards 2, 5, 6, 8, 10 and 11, avg
     * equals the mean of only the non-null entries.
     */
    private fun setupCards(){
        binding.card1.setData(listOf(8000f, 4000f, 7000f, 5000f, 9000f, 6000f, 8500f), avg = 6785f, hasSent = false)
        // The four non-null days give (8000+4000+9000+8500)/4 = 7375, the avg passed.
        binding.card2.setData(listOf(8000f, 4000f, null, null, 9000f, null, 8500f), avg = 7375f, hasSent = false)
        binding.card3.setData(listOf(9300f, 12800f, 11000f, 15000f, 9700f, 12200f, 11800f), avg = 11685f, hasSent = false)
        binding.card4.setData(listOf(2000f,800f, 3000f, 1500f, 500f, 900f, 2500f), avg = 1600f, hasSent = false)
        binding.card5.setData(listOf(null,null, null, 6000f, 8000f, 5000f, 9000f), avg = 7000f, hasSent = false)
        binding.card6.setData(listOf(8500f,null, 7000f, 12000f, null, 5000f, 10000f), avg = 8500f, hasSent = false)
        binding.card7.setData(listOf(8000f,8200f, 8100f, 8300f, 8200f, 8100f, 8000f), avg = 8142f, hasSent = false)
        binding.card8.setData(listOf(null,null, null, null, null, 6000f, 8500f), avg = 7250f, hasSent = false)
        binding.card9.setData(listOf(3000f,9000f, 5000f, 15000f, 4000f, 12000f, 7000f), avg = 7857f, hasSent = false)
        binding.card10.setData(listOf(8000f,4000f, null, null, null, 5000f, 7500f), avg = 6125f, hasSent = false)
        binding.card11.setData(listOf(null,6000f, null, null, null, null, null), avg = 6000f, hasSent = false)
        binding.card12.setData(listOf(), avg = null, hasSent = false)
        // Reuses card6's list but passes a null avg with hasSent true. card14 pairs an empty list
        // with hasSent true.
        binding.card13.setData(listOf(8500f,null, 7000f, 12000f, null, 5000f, 10000f), avg = null, hasSent = true)
        binding.card14.setData(listOf(), avg = null, hasSent = true)

    }
}
