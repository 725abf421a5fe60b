/*
 * Binds each string of the given list as the text of one item_search_record row. The list is kept
 * as passed in and there is no setter. New keywords appear only if the caller changes that list
 * and notifies this adapter itself.
 */
package com.syterio.qile.pages.other.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syterio.qile.R

/**
 * The saved search keywords of SearchActivity, one row each.
 */
class SearchAdapter(private val context: Context, private val list: List<String>) :
    RecyclerView.Adapter<SearchAdapter.RecordHolder>() {

    class RecordHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvRecord: TextView = view.findViewById(R.id.tvSearchRecord)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecordHolder =
        RecordHolder(LayoutInflater.from(context).inflate(R.layout.item_search_record, parent, false))

    override fun onBindViewHolder(holder: RecordHolder, position: Int) {
        holder.tvRecord.text = list[position]
    }

    override fun getItemCount(): Int = list.size
}
