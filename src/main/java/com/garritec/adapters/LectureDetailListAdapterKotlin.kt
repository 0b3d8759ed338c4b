package com.garritec.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garritec.bean.Lecture
import com.garritec.customcontrol.customviews.CustomTextView

/**
 * The lectures of a chapter, one row per lecture; [LectureDownloadEventListener] reads [lectures].
 */
class LectureDetailListAdapterKotlin(val lectures: List<Lecture>) :
    RecyclerView.Adapter<LectureDetailListAdapterKotlin.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(CustomTextView(parent.context))

    override fun getItemCount() = lectures.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.title.text = lectures[position].topicName
    }

    class ViewHolder(val title: CustomTextView) : RecyclerView.ViewHolder(title)
}
