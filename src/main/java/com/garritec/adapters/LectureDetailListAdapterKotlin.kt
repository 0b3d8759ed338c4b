package com.garritec.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garritec.R
import com.garritec.bean.Lecture
import com.garritec.databinding.LectureDetailItemBinding
import com.garritec.service.download.LectureDownloadManager

/**
 * The lectures of a chapter, one lecture_detail_item row per lecture; the row's download icon
 * hands the lecture to [LectureDownloadEventListener], which reads [lectures], and shows the
 * download's progress, then a check once the lecture is downloaded.
 */
class LectureDetailListAdapterKotlin(val lectures: List<Lecture>) :
    RecyclerView.Adapter<LectureDetailListAdapterKotlin.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LectureDetailItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = lectures.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val lecture = lectures[position]
        val downloadListener = LectureDownloadEventListener(lecture, this)
        downloadListener.onDownloadLayoutAttached()
        holder.binding.lecture = lecture
        holder.binding.lectureTitle.text = lecture.topicName ?: lecture.subDivisionName
        holder.binding.downloadLayout.root.setOnClickListener { downloadListener.onDownloadClicked() }
        val progress = LectureDownloadManager.getDownloadProgress(lecture.lectureId)
        holder.binding.downloadLayout.root.findViewById<TextView>(R.id.downloadTv).text = when {
            lecture.isDownLoaded -> holder.itemView.context.getString(R.string.fa_check)
            progress != null -> "$progress%"
            else -> holder.itemView.context.getString(R.string.fa_download)
        }
        holder.binding.executePendingBindings()
    }

    class ViewHolder(val binding: LectureDetailItemBinding) : RecyclerView.ViewHolder(binding.root)
}
