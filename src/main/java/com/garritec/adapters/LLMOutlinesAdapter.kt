/*
 * Lists Syllabus outline rows, each tied to the first of its lecture files whose typeId is the
 * HTML document storage type. Binding shows a check icon when that file is finished. A tap on the
 * outline container passes the syllabus and that file to onItemClick, or shows an alert when no
 * such file exists. Locked syllabi send every tap to onLockedItemClicked instead.
 */
package com.garritec.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garritec.bean.LectureFileDetails
import com.garritec.bean.Syllabus
import com.garritec.databinding.LlmOutlineItemBinding
import com.garritec.extensions.showAlertDialog
import com.garritec.extensions.visibleOrInvisible
import com.garritec.util.QbankEnums

/**
 * This adapter has no method to replace itemsList after construction.
 */
class LLMOutlinesAdapter(
    private var itemsList: List<Syllabus>,private val onItemClick: (Syllabus, LectureFileDetails) -> Unit,private val onLockedItemClicked: (() -> Unit)? = null
) : RecyclerView.Adapter<LLMOutlinesAdapter.OutlineViewHolder>() {
    override fun getItemCount(): Int = itemsList.size
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OutlineViewHolder {
        val binding = LlmOutlineItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return OutlineViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OutlineViewHolder, position: Int) {
        holder.bind(itemsList[position])
    }

    inner class OutlineViewHolder(val binding: LlmOutlineItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(syllabus: Syllabus) {
            binding.syllabus = syllabus
            // A null lectureFileList yields null. When several files match, only the first is
            // used.
            val lectureFileDetails = syllabus.lectureFileList?.firstOrNull { it.typeId == QbankEnums.LectureFileStorageType.HTML_DOCUMENT.fileStorageTypeId }
            // The check icon is only updated when a matching file exists.
            if(lectureFileDetails != null){
                // Only isFinished equal to 1 shows the icon.
                binding.checkIcon.visibleOrInvisible(lectureFileDetails.isFinished == 1)
            }
            // A locked row wires both the root and outlineFileContainer to the locked callback
            // before returning.
            if (syllabus.isLocked) {
                binding.root.setOnClickListener {
                    onLockedItemClicked?.invoke()
                }
                binding.outlineFileContainer.setOnClickListener {
                    onLockedItemClicked?.invoke()
                }
                return
            }
            // Clears a locked listener left on the root by an earlier bind of this recycled row.
            binding.root.setOnClickListener(null)

            binding.outlineFileContainer.setOnClickListener {
                // This tests the file looked up at bind time, not the list as it stands at tap
                // time.
                if(lectureFileDetails != null){
                    onItemClick.invoke(syllabus, lectureFileDetails)
                }else{
                    binding.root.context.showAlertDialog("Outline file not found", "Please try again later", true)
                }
            }
        }
    }
}
