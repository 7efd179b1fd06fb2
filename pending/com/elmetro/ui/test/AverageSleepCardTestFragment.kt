/*
 * Fills fourteen sleep cards from the inflated layout with fixed values through each card's
 * setData. onCreateView inflates the binding and only then calls setupCards, which reads it. The
 * inputs are seven-entry lists of hours that cover full weeks, scattered, leading and trailing
 * nulls, a single value and empty lists. They also include a null average and the hasSent flag set
 * to true.
 */
package com.elmetro.ui.test

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.elmetro.databinding.FragmentAverageSleepCardTestBinding

class AverageSleepCardTestFragment : Fragment() {
    /**
     * Assigned in onCreateView before setupCards runs; reading it any earlier throws because it is
     * lateinit.
     */
    private lateinit var binding: FragmentAverageSleepCardTestBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Initialize data binding
       super.onCreate(savedInstanceState)
        binding = FragmentAverageSleepCardTestBinding.inflate(layoutInflater)


        setupCards()

        return binding.root
    }

    /**
     * Each call passes a list, an average and hasSent. The average is given as a literal and is
     * not computed from the list here.
     */
    private fun setupCards(){
        binding.card1.setData(listOf(8f,4f, 7f, 5f, 8f, 6f, 9f), avg = 6.5f, hasSent = false)
        // Nulls sit among real values. The average 7.2 is close to the mean of the four non-null
        // hours, (8+4+8+9)/4 = 7.25.
        binding.card2.setData(listOf(8f,4f, null, null, 8f, null, 9f), avg = 7.2f, hasSent = false)
        binding.card3.setData(listOf(7.3f,8.5f, 8f, 9f, 7.7f, 8.6f, 8f), avg = 8.6f, hasSent = false)
        binding.card4.setData(listOf(4f,2.5f, 5f, 3f, 2f, 2f, 4f), avg = 3.5f, hasSent = false)
        binding.card5.setData(listOf(null,null, null, 6f, 8f, 5f, 9f), avg = 7.5f, hasSent = false)
        binding.card6.setData(listOf(8.5f,null, 7f, 9f, null, 5f, 9f), avg = 8f, hasSent = false)
        binding.card7.setData(listOf(8.3f,8f, 8.2f, 8.1f, 8f, 8.2f, 8.3f), avg = 8f, hasSent = false)
        binding.card8.setData(listOf(null,null, null, null, null, 6f, 8.3f), avg = 7f, hasSent = false)
        binding.card9.setData(listOf(7f,3f, 6f, 9f, 7f, 6f, 5.3f), avg = 6.4f, hasSent = false)
        binding.card10.setData(listOf(8f,4f, null, null, null, 5f, 7.3f), avg = 7.5f, hasSent = false)
        binding.card11.setData(listOf(null,6f, null, null, null, null, null), avg = 6f, hasSent = false)
        // Three closing cases: an empty list with a null average and hasSent false, then two cards
        // with hasSent true and a null average, one with data and one empty.
        binding.card12.setData(listOf(), avg = null, hasSent = false)
        binding.card13.setData(listOf(4f,2.5f, 5f, 3f, 2f, 2f, 4f), avg = null, hasSent = true)
        binding.card14.setData(listOf(), avg = null, hasSent = true)

    }
}
