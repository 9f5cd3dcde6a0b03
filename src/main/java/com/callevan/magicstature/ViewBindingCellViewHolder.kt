package com.callevan.magicstature

import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * A BaseQuickAdapter holder built from a cell's ViewBinding; adapters inflate the binding in
 * onCreateDefViewHolder and read the cell's views through viewBinding in convert.
 */
class ViewBindingCellViewHolder<T : ViewBinding>(val viewBinding: T) : BaseViewHolder(viewBinding.root)
