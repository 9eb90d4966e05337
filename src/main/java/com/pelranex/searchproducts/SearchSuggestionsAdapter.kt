/*
 * Shows suggestion strings in a RecyclerView, with each part of a suggestion that matches a word
 * of the current search term set in bold, and reports taps to the listener. setData replaces the
 * term and the list together and redraws every row. spannedSuggestion gets the match ranges from
 * getPositions.
 */
package com.pelranex.searchproducts

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.pelranex.R
import com.pelranex.extensions.lowerCasedNoAccent
import com.pelranex.fonts.CustomFontSpan
import com.pelranex.fonts.Font

class SearchSuggestionsAdapter(context: Context, private val listener: OnSuggestionSelectedListener?) : RecyclerView.Adapter<SearchSuggestionsAdapter.ItemViewHolder>() {

    private var searchTerm: String = ""
    private var data: List<String> = ArrayList()
    /**
     * The bold typeface is resolved once from the construction context and shared by all rows.
     */
    private val boldTypeface = Font.MAIN_BOLD.getTypeface(context)

    fun setData(searchTerm: String, data: List<String>) {
        this.searchTerm = searchTerm
        this.data = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val layoutView = LayoutInflater.from(parent.context).inflate(R.layout.search_suggestion_row, parent, false)
        val itemViewHolder = ItemViewHolder(layoutView)
        itemViewHolder.tv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // The position can be -1 (no position) while the list is changing, or can point
                // past a list just replaced, so it is checked before indexing.
                val adapterPosition = itemViewHolder.adapterPosition
                if (adapterPosition >= 0 && adapterPosition < data.size) {
                    val searchTerm = data[adapterPosition]
                    listener?.onSuggestionSelected(searchTerm)
                }
            }
        })
        return itemViewHolder
    }

    override fun onBindViewHolder(holder: SearchSuggestionsAdapter.ItemViewHolder, position: Int) {
        holder.tv.text = spannedSuggestion(data[position])
    }

    override fun getItemCount() = data.size

    private fun spannedSuggestion(suggestion: String): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append(suggestion)
        getPositions(suggestion).forEach { range ->
            spannableStringBuilder.setSpan(CustomFontSpan(boldTypeface), range.first, range.last + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        }
        return spannableStringBuilder
    }

    /**
     * Lowercases both strings and removes accents from both, so matching ignores case and accents.
     * The term is split on runs of whitespace, and each word is matched literally, with no regex
     * meaning, at every place it occurs. For example, "red ap" against "Red apple" gives 0..2 and
     * 4..5.
     */
    private fun getPositions(suggestion: String): List<IntRange> {
        val searchTermNoAccent = searchTerm.lowerCasedNoAccent()
        val suggestionNoAccent = suggestion.lowerCasedNoAccent()

        return searchTermNoAccent.split("\\s+".toRegex()).flatMap {
            Regex.fromLiteral(it).findAll(suggestionNoAccent).asIterable()
        }.map {
            it.range
        }
    }

    class ItemViewHolder(layoutView: View) : RecyclerView.ViewHolder(layoutView) {

        /**
         * Filled by ButterKnife.bind in init, which runs before the view holder is returned.
         */
        @BindView(R.id.item_tv) internal lateinit var tv: TextView

        init {
            ButterKnife.bind(this, layoutView)
        }
    }
}
