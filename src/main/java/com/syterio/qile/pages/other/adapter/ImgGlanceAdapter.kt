/*
 * Each page is a plain ImageView, built in code, that fills the RecyclerView and scales its image
 * to fit without cropping. Glide loads the path after toImageString turns it into a full address.
 * setDate swaps in a new list and redraws every page.
 */
package com.syterio.qile.pages.other.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.syterio.qile.utils.toImageString

/**
 * Full-screen pages of ImgGlanceAty, one image each. Paths without "http" are relative to the API
 * host (toImageString).
 */
class ImgGlanceAdapter(private val context: Context, private var list: List<String>) :
    RecyclerView.Adapter<ImgGlanceAdapter.ImgHolder>() {

    class ImgHolder(val img: ImageView) : RecyclerView.ViewHolder(img)

    fun setDate(list: List<String>) {
        this.list = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImgHolder {
        val img = ImageView(context)
        img.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        img.scaleType = ImageView.ScaleType.FIT_CENTER
        return ImgHolder(img)
    }

    override fun onBindViewHolder(holder: ImgHolder, position: Int) {
        // Loading into a recycled view replaces the request Glide had for it, so a reused page
        // never ends up showing an earlier image.
        Glide.with(context).load(list[position].toImageString()).into(holder.img)
    }

    override fun getItemCount(): Int = list.size
}
