/*
 * Compound view that inflates its data-binding layout into itself at construction and forwards a
 * CatalogSubcategoryIconViewModel to that binding, so the layout's expressions render the icon's
 * data; the JvmOverloads constructor lets it be created from code or from XML.
 */
package com.pelranex.catalog

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.pelranex.R
import com.pelranex.databinding.CatalogSubcategoryIconViewBinding
import com.pelranex.viewmodel.catalog.subcategory.CatalogSubcategoryIconViewModel

class CatalogSubcategoryIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: CatalogSubcategoryIconViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.catalog_subcategory_icon_view, this, true)

    fun setViewModel(viewModel: CatalogSubcategoryIconViewModel) {
        binding.viewModel = viewModel
    }
}
