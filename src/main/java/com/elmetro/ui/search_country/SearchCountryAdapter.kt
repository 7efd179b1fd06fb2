/*
 * Shows a filterable list of countries in a RecyclerView, marks the selected one with a checkmark
 * and loads each flag image with Coil. filter rebuilds the displayed list from allCountries using
 * a case-insensitive substring match on message. It then swaps that list in through updateList,
 * which redraws every row. Row taps go to the OnCountryClickListener with the country and its
 * position in the list currently shown.
 */
package com.elmetro.ui.search_country

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elmetro.R
import com.elmetro.databinding.CountryListItemBinding
import com.elmetro.domain.model.Country
import coil.ImageLoader
import coil.Coil
import coil.request.ImageRequest

class SearchCountryAdapter(
    private var countries: ArrayList<Country>,
    var selectedCountry: Country,
    private var onCountryClickListener: OnCountryClickListener,
    val context: Context
) : RecyclerView.Adapter<SearchCountryAdapter.ViewHolder>() {

    private val allCountries:ArrayList<Country>

    init {
        // Keeps the initial list as the full set; filter always assigns a new list to countries
        // instead of changing this one, so later filters still search every country.
        this.allCountries = countries
    }

    private fun updateList(list: ArrayList<Country>){
        countries = list
        notifyDataSetChanged()
    }
    fun filter(text: String) {
        var filteredCountries: ArrayList<Country> = ArrayList<Country>()
        for (c in allCountries){
            // An empty filter text matches every country, so filter("") brings back the full list.
            if(c.message.lowercase().contains(text.lowercase())  ) {
                filteredCountries.add(c);
            }
        }
        updateList(filteredCountries);
    }

    class ViewHolder(val binding: CountryListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(country: Country, selectedCountry: Country) {
            binding.tvCounty.text = country.message
            val ivCountryFlag = binding.ivCountryFlag
            val flagUrl = country.flagUrl
            // Load the flag asynchronously, showing the logo loader while loading and on error
            val imageLoader: ImageLoader = Coil.imageLoader(ivCountryFlag.context)
            val request = ImageRequest.Builder(ivCountryFlag.context)
            request.data(flagUrl)
            request.target(ivCountryFlag)
            request.placeholder(R.drawable.ic_logo_loader_big)
            request.error(R.drawable.ic_logo_loader_big)

            imageLoader.enqueue(request.build())
            binding.ivCountryCheckmark.visibility =
                if (country.key == selectedCountry.key) View.VISIBLE else View.INVISIBLE
        }
    }

    override fun getItemCount(): Int {
        return countries.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val country = countries[position]
        holder.bind(country, selectedCountry)
        holder.binding.divider.visibility =
            if (position == countries.size - 1) View.INVISIBLE else View.VISIBLE
        holder.binding.clCountryListItem.setOnClickListener {
            // The position is captured when the row is bound, so it is the index in the filtered
            // list, not in allCountries.
            onCountryClickListener.onItemClick(country, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = CountryListItemBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        return ViewHolder(binding)
    }

}
