/*
 * Shows a bottom sheet for choosing female or male. The choice is kept in gender and shown by two
 * check icons. Callers set the starting value with setSelectedGender and the receiver with
 * setOnActionCompleteListener. onViewCreated then draws the first check, row taps switch gender
 * and the icons together, and Done sends the current string to the listener and closes the sheet.
 */
package com.elmetro.ui.home.user_profile.edit

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.elmetro.R
import com.elmetro.databinding.FragmentBilogicalSexBinding
import com.elmetro.domain.model.Gender
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BiologicalSexDialog : BottomSheetDialogFragment() {

    private lateinit var listener: OnBiologicalSexConfirmedListener
    private var _binding: FragmentBilogicalSexBinding? = null
    /**
     * Non-null view of the binding, valid only between onCreateView and onDestroyView, which is
     * the window in which the click handlers and onViewCreated run.
     */
    private val binding get() = _binding!!
    /**
     * Starts as the female value, so without a setSelectedGender call the sheet opens with female
     * checked and Done reports female.
     */
    var gender: String = Gender.FEMALE.gender

    private lateinit var dialog: BottomSheetDialog

    companion object {
        const val TAG =  "BiologicalSexDialog"
    }

    override fun getTheme() = R.style.AppBottomSheetDialogTheme

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Clears the background of the container the fragment view sits in, so only the rounded
        // drawable set in onCreateView shows.
        val sheetCycleRoot = view?.parent as View
        sheetCycleRoot.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Kept in a field so onDoneClicked can dismiss it. The show listener expands the sheet
        // each time it appears.
        dialog  = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener { onDialogShown(it) }
        return dialog
    }

    // Shows the sheet fully expanded as soon as it appears
    private fun onDialogShown(dialog: DialogInterface){
        (dialog as BottomSheetDialog).behavior.state =  BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBilogicalSexBinding.inflate(inflater, container, false)
        binding.root.setBackgroundResource(R.drawable.bck_bottom_dialog_rounded)

        binding.btnDone.setOnClickListener { onDoneClicked(it) }
        binding.rlFemale.setOnClickListener{onFemaleClicked(it)}
        binding.rlMale.setOnClickListener{onMaleClicked(it)}

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released so the inflated views are not held after the view is destroyed.
        _binding = null
    }

    private fun onDoneClicked(view: View?) {
        // setOnActionCompleteListener must have been called before Done is tapped, because
        // listener is lateinit.
        listener.onDoneComplete(gender)
        dialog.dismiss()
    }

    private fun onFemaleClicked(view: View?){
        gender = Gender.FEMALE.gender
        binding.ivFemale.visibility = View.VISIBLE
        binding.ivMale.visibility = View.INVISIBLE
    }

    private fun onMaleClicked(view: View?){
        gender = Gender.MALE.gender
        binding.ivFemale.visibility = View.INVISIBLE
        binding.ivMale.visibility = View.VISIBLE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the two known values change the icons. Any other string leaves the layout's own
        // visibility unchanged.
        if (TextUtils.equals(gender, Gender.MALE.gender)){
            binding.ivFemale.visibility = View.INVISIBLE
            binding.ivMale.visibility = View.VISIBLE
        } else if (TextUtils.equals(gender, Gender.FEMALE.gender)){
            binding.ivFemale.visibility = View.VISIBLE
            binding.ivMale.visibility = View.INVISIBLE
        }
    }

    fun setOnActionCompleteListener(listener: OnBiologicalSexConfirmedListener){
        this.listener = listener
    }


    /**
     * Affects the icons only if called before onViewCreated. Later calls change what Done reports
     * but not the checks.
     */
    fun setSelectedGender(gender: String) {
        this.gender = gender
    }
}
