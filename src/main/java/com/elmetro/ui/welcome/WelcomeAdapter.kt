/*
 * Binds a fixed list of WelcomeItem values to pager pages, one page per list position. Each page
 * shows its own image and title, plus the longest title in the list.
 */
package com.elmetro.ui.welcome

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elmetro.databinding.ItemWelcomeBinding

class WelcomeAdapter(private val welcomeItems: List<WelcomeItem>) :
  RecyclerView.Adapter<WelcomeAdapter.WelcomeViewHolder>() {

  class WelcomeViewHolder(val binding: ItemWelcomeBinding) :
    RecyclerView.ViewHolder(binding.root)

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WelcomeViewHolder {
    val binding = ItemWelcomeBinding.inflate(
      LayoutInflater.from(parent.context),
      parent,
      false
    )
    return WelcomeViewHolder(binding)
  }

  override fun onBindViewHolder(holder: WelcomeViewHolder, position: Int) {
    val item = welcomeItems[position]

    // This is recomputed on every bind. For example, with titles of 20, 35, 28 and 31 characters,
    // every page gets the 35-character title in the second text view. The empty-string fallback
    // covers an empty list.
    val maxTitle = welcomeItems.maxByOrNull { it.title.length }

    holder.binding.apply {
      ivWelcomeImage.setImageResource(item.imageDrawable)
      tvWelcomeItemTitle.text = item.title
      tvWelcomeItemTitleFalse.text = maxTitle?.title ?: ""
    }
  }

  override fun getItemCount(): Int = welcomeItems.size
}
