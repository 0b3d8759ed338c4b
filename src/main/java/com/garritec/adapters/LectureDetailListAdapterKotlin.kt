/*
 * Binds each lecture to a lecture_detail_item row. A fresh LectureDownloadEventListener per bind
 * handles the download icon. A row tap either asks for an upgrade or opens the first web or mobile
 * video file. The download label is rebuilt from the lecture's downloaded flag and
 * LectureDownloadManager's current progress.
 */
package com.garritec.adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.garritec.R
import com.garritec.bean.Lecture
import com.garritec.databinding.LectureDetailItemBinding
import com.garritec.extensions.showSubscriptionUpgradeAlert
import com.garritec.service.download.LectureDownloadManager
import com.garritec.ui.activity.VideoPopupWindowActivity
import com.garritec.util.QbankEnums.LectureFileStorageType.MOBILE_VIDEO
import com.garritec.util.QbankEnums.LectureFileStorageType.WEB_VIDEO

/**
 * The lectures of a chapter, one lecture_detail_item row per lecture; a tap on the row plays the
 * lecture's video (VideoPopupWindowActivity), and the row's download icon hands the lecture to
 * [LectureDownloadEventListener], which reads [lectures], and shows the download's progress, then
 * a check once the lecture is downloaded.
 */
class LectureDetailListAdapterKotlin(val lectures: List<Lecture>) :
    RecyclerView.Adapter<LectureDetailListAdapterKotlin.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LectureDetailItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = lectures.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val lecture = lectures[position]
        // A new listener is made on every bind for this lecture and adapter, and it is told its
        // layout is attached before the row is filled.
        val downloadListener = LectureDownloadEventListener(lecture, this)
        downloadListener.onDownloadLayoutAttached()
        holder.binding.lecture = lecture
        // topicName is shown when present; otherwise the subdivision name is shown.
        holder.binding.lectureTitle.text = lecture.topicName ?: lecture.subDivisionName
        holder.binding.downloadLayout.root.setOnClickListener { downloadListener.onDownloadClicked() }
        // A tap on the row plays the lecture's video; a locked lecture asks for an upgrade, as the other lecture lists do.
        holder.itemView.setOnClickListener { view ->
            val context = view.context
            if (lecture.isLocked) (context as? FragmentActivity).showSubscriptionUpgradeAlert(context.getString(R.string.content_string))
            else lecture.lectureFileList?.firstOrNull { it.typeId == WEB_VIDEO.fileStorageTypeId || it.typeId == MOBILE_VIDEO.fileStorageTypeId }?.let {
                // The file's path travels as the VIDEO_URL extra.
                context.startActivity(Intent(context, VideoPopupWindowActivity::class.java).putExtra("VIDEO_URL", it.path))
            }
        }
        val progress = LectureDownloadManager.getDownloadProgress(lecture.lectureId)
        // The order sets priority: a downloaded lecture shows the check even if progress is still
        // reported, while progress 40 on a lecture not yet downloaded shows "40%".
        holder.binding.downloadLayout.root.findViewById<TextView>(R.id.downloadTv).text = when {
            lecture.isDownLoaded -> holder.itemView.context.getString(R.string.fa_check)
            progress != null -> "$progress%"
            else -> holder.itemView.context.getString(R.string.fa_download)
        }
        // Runs the lecture binding now instead of on the next frame, so the row shows its data
        // before RecyclerView measures it.
        holder.binding.executePendingBindings()
    }

    class ViewHolder(val binding: LectureDetailItemBinding) : RecyclerView.ViewHolder(binding.root)
}
