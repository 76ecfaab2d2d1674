/*
 * Shows SubjectTag items as a row of selectable buttons labelled with each tag's name and
 * documentsCount. The selection is kept as the chosen itemNumber in currentTag rather than as a
 * position. It can be set from outside through setCurrentTag or by a click, and either way all
 * rows are refreshed. Each bind paints the matching button coral with white text and the rest
 * white. Clicks, and the automatic choice of the first item when nothing is selected, publish the
 * itemNumber through clickedItem.
 */
package com.cysalor.kotob.bookmanagement.bookcategory.presentation.view.adapter

import android.content.Context
import android.util.Log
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
import com.cysalor.kotob.bookmanagement.bookcategories.subjects.data.datasource.remote.model.SubjectTag

class SubjectsTagAdapter(val context: Context) : BaseRecyclerAdapter<SubjectTag>() {


    var clicked: Int = 0
    var clickedItem: MutableLiveData<String>? = MutableLiveData()

    override fun mainItemView(parent: ViewGroup): View {
        return LayoutInflater.from(parent.context)
            .inflate(R.layout.category_btn_item, parent, false)
    }

    override fun mainItemViewHolder(view: View): RecyclerView.ViewHolder {
        return ViewHolder(view)
    }

    override fun onBindMainViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindViewHolder(holder as ViewHolder, position)

    }

    override fun getAdapterPageSize(): Int {
        return items.size
    }

    /**
     * Inflates category_btn_item directly and returns this adapter's own ViewHolder type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.category_btn_item, parent, false)
        return ViewHolder(view)
    }


    class ViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView!!) {
        val btnTagCategory: Button? = itemView!!.findViewById(R.id.btnTagCategory)
        val llTagContainer: LinearLayout? = itemView!!.findViewById(R.id.llTagContainer)
    }

    /**
     * Empty means no tag has been chosen yet; bindViewHolder then fills it from firstItem.
     */
    private var currentTag: String = ""

    /**
     * Selects a tag by itemNumber and repaints all rows without posting anything to clickedItem.
     */
    fun setCurrentTag(tag: String) {
        currentTag = tag
        notifyDataSetChanged()
    }

    private fun bindViewHolder(holder: ViewHolder, position: Int) {
        val tag = items[position]
        if (currentTag == tag.itemNumber)  {
            holder.btnTagCategory?.setBackgroundResource(R.drawable.shape_btn_coral)
            holder.btnTagCategory?.setTextColor(context.resources.getColor(R.color.colorWhite))
            val tagTitle = "${tag.name} ${tag.documentsCount}"
            holder.btnTagCategory?.text = tagTitle
        } else {
            // No tag selected yet: report and select the first item
            if(currentTag==""){
                Log.e("item",firstItem?.itemNumber.toString())
                clickedItem?.value = firstItem?.itemNumber
                // Example: with currentTag empty and the first item's itemNumber "5", binding row
                // 0 sets currentTag to "5", and the check below then paints row 0 coral; the !!
                // throws if firstItem or its itemNumber is null.
                currentTag=firstItem?.itemNumber!!
            }
            if (currentTag == tag.itemNumber){
                holder.btnTagCategory?.setBackgroundResource(R.drawable.shape_btn_coral)
                holder.btnTagCategory?.setTextColor(context.resources.getColor(R.color.colorWhite))
                val tagTitle = "${tag.name} ${tag.documentsCount}"
                holder.btnTagCategory?.text = tagTitle
            }

            else{
                holder.btnTagCategory?.setBackgroundResource(R.drawable.shape_btn_white)
                holder.btnTagCategory?.setTextColor(context.resources.getColor(R.color.colorRiverBed))
                val tagTitle = "${tag.name} ${tag.documentsCount}"
                holder.btnTagCategory?.text = tagTitle
            }

        }
        holder.btnTagCategory?.setOnClickListener {
            // The !! throws if the clicked tag's itemNumber is null.
            currentTag=tag.itemNumber!!
            clickedItem?.value = tag.itemNumber

            notifyDataSetChanged()
        }

        // The last row gets only end padding; every other row gets only start padding of
        // 10.dpToPx().
        if (position == items.size - 1) {
            holder.llTagContainer?.setPaddingRelative(0, 0, 10, 0)
        } else {
            holder.llTagContainer?.setPaddingRelative(10.dpToPx(), 0, 0, 0)
        }

    }


}
