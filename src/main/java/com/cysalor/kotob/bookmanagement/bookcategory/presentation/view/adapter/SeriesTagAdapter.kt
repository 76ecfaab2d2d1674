/*
 * Shows SeriesTag items as a row of selectable buttons, each inflated from category_btn_item
 * through the hooks BaseRecyclerAdapter calls. The selection is kept as an adapter position in
 * clicked. Binding paints the matching button coral with white text and paints every other button
 * white. A click updates clicked, publishes the tag's itemNumber through clickedItem and refreshes
 * all rows. While clicked is 0, every bind posts the first item's itemNumber to clickedItem again.
 */
package com.cysalor.kotob.bookmanagement.bookcategory.presentation.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import com.cysalor.kotob.R
import com.cysalor.kotob.base.presentation.view.adapter.BaseRecyclerAdapter
import com.cysalor.kotob.core.extension.dpToPx
import com.cysalor.kotob.bookmanagement.bookcategories.series.data.datasource.remote.model.SeriesTag

class SeriesTagAdapter(val context: Context) : BaseRecyclerAdapter<SeriesTag>() {


    /**
     * Adapter position of the highlighted button; because it starts at 0, the first row is
     * highlighted before any click.
     */
    var clicked: Int = 0
    var clickedItem: MutableLiveData<String>? = MutableLiveData()


    override fun mainItemView(parent: ViewGroup): View {
        return LayoutInflater.from(parent.context).inflate(R.layout.category_btn_item, parent, false)

    }

    override fun mainItemViewHolder(view: View): RecyclerView.ViewHolder {
        return ViewHolder(view)

    }

    override fun onBindMainViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindViewHolder(holder as ViewHolder,position)

    }

    override fun getAdapterPageSize(): Int {
        // Returns 0 when items is null.
        return items?.size ?: 0
    }


    class ViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView!!) {
        val btnTagCategory: Button? = itemView!!.findViewById(R.id.btnTagCategory)
        val llTagContainer: LinearLayout? = itemView!!.findViewById(R.id.llTagContainer)
    }

    private fun bindViewHolder(holder: ViewHolder, position: Int) {
        val tag = items[position]
        // Until a tag is clicked, the first item is reported as the selection
        if (clicked == 0) {
            clickedItem?.value = firstItem?.itemNumber
        }

        if (position == clicked) {
            holder.btnTagCategory?.setBackgroundResource(R.drawable.shape_btn_coral)
            holder.btnTagCategory?.setTextColor(context.resources.getColor(R.color.colorWhite))
            val tagTitle = tag.title
            holder.btnTagCategory?.text = tagTitle
        } else {
            holder.btnTagCategory?.setBackgroundResource(R.drawable.shape_btn_white)
            holder.btnTagCategory?.setTextColor(context.resources.getColor(R.color.colorRiverBed))
            val tagTitle = tag.title
            holder.btnTagCategory?.text = tagTitle

        }
        holder.btnTagCategory?.setOnClickListener {
            // position is the value captured when this row was bound; notifyDataSetChanged then
            // repaints every row so the highlight moves to it.
            clicked = position
            clickedItem?.value = tag.itemNumber

            notifyDataSetChanged()
        }

        // The last row gets only end padding, and every other row gets only start padding of
        // 10.dpToPx().
        if (position == items.size - 1) {
            holder.llTagContainer?.setPaddingRelative(0, 0, 10, 0)
        } else {
            holder.llTagContainer?.setPaddingRelative(10.dpToPx(), 0, 0, 0)
        }

    }


}
