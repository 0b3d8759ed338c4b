/*
 * Keeps its own copy of the lecture list and shows each lecture's topic name in a bare
 * CustomTextView row. setData clears the copy, fills it again and redraws every row. Later changes
 * to the caller's list are not seen until setData runs again.
 */
package com.garritec.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garritec.bean.Lecture
import com.garritec.customcontrol.customviews.CustomTextView

/**
 * The lectures of a CFA subject whose videos are split, one row per lecture, filled through
 * [setData] (the app:cfadata binding adapter).
 */
class SplitVideosLectureDashBoardAdapterKotlin : RecyclerView.Adapter<SplitVideosLectureDashBoardAdapterKotlin.ViewHolder>() {

    private val lectures = mutableListOf<Lecture>()

    fun setData(data: List<Lecture>) {
        lectures.clear()
        lectures.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(CustomTextView(parent.context))

    override fun getItemCount() = lectures.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.title.text = lectures[position].topicName
    }

    class ViewHolder(val title: CustomTextView) : RecyclerView.ViewHolder(title)
}
