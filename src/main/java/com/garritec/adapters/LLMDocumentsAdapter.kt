/*
 * Shows a list of Syllabus and resource-file items in a RecyclerView. A Syllabus with a non-empty
 * syllabusList becomes an expandable parent row that hosts its own nested LLMDocumentsAdapter, and
 * every other item becomes a clickable child row. getItemViewType picks the row kind,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder hands the item to that
 * holder. Both click callbacks are passed down to each nested adapter, so taps at any depth reach
 * the same handlers. setItems swaps the whole list and redraws every row.
 */
package com.garritec.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garritec.R
import com.garritec.bean.ResourceFileKotlin
import com.garritec.bean.Syllabus
import com.garritec.databinding.LlmDocumentsChildItemBinding
import com.garritec.databinding.LlmDocumentsParentItemBinding
import com.garritec.util.QbankEnums

/**
 * fileTypeId is only read when a child row binds something other than a ResourceFileKotlin. Nested
 * adapters built by parent rows leave it null.
 */
class LLMDocumentsAdapter(
    private var items: List<Any> = emptyList(),
    private val fileTypeId: Int? = null,
    private val onItemClick: ((Any) -> Unit)? = null,
    private val onLockedItemClicked: (() -> Unit)? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val VIEW_TYPE_PARENT = 0
        private const val VIEW_TYPE_CHILD = 1
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_PARENT -> {
                val binding = LlmDocumentsParentItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ParentItemViewHolder(binding)
            }
            else -> {
                val binding = LlmDocumentsChildItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ChildItemViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (holder) {
            is ParentItemViewHolder -> {
                // getItemViewType gives the parent type only to a Syllabus, so this check passes
                // for every row typed there.
                if (item is Syllabus) {
                    holder.bind(item)
                }
            }
            is ChildItemViewHolder -> {
                holder.bind(item)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // For example, a Syllabus whose syllabusList is null or empty gets a child row, the same
        // layout a resource file uses.
        return when (val item = items[position]) {
            is Syllabus -> {
                // Only treat as parent if syllabusList exists and is not empty
                if (!item.syllabusList.isNullOrEmpty()) VIEW_TYPE_PARENT else VIEW_TYPE_CHILD
            }
            else -> VIEW_TYPE_CHILD
        }
    }

    inner class ParentItemViewHolder(val binding: LlmDocumentsParentItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Each parent row owns one nested adapter for as long as the holder lives. That adapter
         * has no fileTypeId, so its child rows never get the review-outline label.
         */
        private val childAdapter: LLMDocumentsAdapter = LLMDocumentsAdapter(
            onItemClick = onItemClick,
            onLockedItemClicked = onLockedItemClicked
        )

        init {
            binding.recyclerView.apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                adapter = childAdapter
            }
        }

        fun bind(syllabus: Syllabus) {
            binding.syllabus = syllabus

            binding.executePendingBindings()

            // On a recycled row, setItems replaces the children of the previously bound syllabus.
            syllabus.syllabusList?.let { children ->
                childAdapter.setItems(children)
            }

            binding.titleTv.setOnClickListener {
                // The flag is toggled on the Syllabus object itself, so expansion state follows
                // the data rather than the recycled row.
                syllabus.isExpanded.set(!syllabus.isExpanded.get())
            }
        }
    }

    inner class ChildItemViewHolder(val binding: LlmDocumentsChildItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: Any) {
            when (data) {
                is ResourceFileKotlin -> {
                    binding.resourceFile = data
                }
                is Syllabus -> {
                    binding.syllabus = data
                    // A locked Syllabus returns early: only the root and fileContainer clicks
                    // are wired to the locked prompt, and pending bindings are not flushed.
                    if (data.isLocked) {
                        binding.root.setOnClickListener {
                            onLockedItemClicked?.invoke()
                        }
                        binding.fileContainer.setOnClickListener {
                            onLockedItemClicked?.invoke()
                        }
                        return
                    }
                }
            }

            binding.executePendingBindings()
            // A ResourceFileKotlin gets an icon chosen by file extension. Any other item gets the
            // review-outline label only when this adapter's fileTypeId equals the FRO storage type
            // id.
            when {
                data is ResourceFileKotlin -> {
                    binding.fileTypeIcon.text = binding.root.resources.getString(
                        getFileTypeIcon(data.fileName)
                    )

                }
                fileTypeId != null && fileTypeId == QbankEnums.LectureFileStorageType.FRO.fileStorageTypeId ->
                    binding.fileTypeName.text = binding.root.resources.getString(R.string.review_outline)
            }
            // Clears a locked-prompt listener that a recycled row may still carry from an earlier
            // locked Syllabus, so unlocked taps only work through fileContainer.
            binding.root.setOnClickListener(null)
            binding.fileContainer.setOnClickListener {
                onItemClick?.invoke(data)
            }
        }
    }

    /**
     * Matches only the end of the name and is case-sensitive. For example, "notes.docx" gives
     * fa_word_file, while "notes.DOCX" or "notes.txt" fall through to fa_pdf_file.
     */
    fun getFileTypeIcon(fileName: String): Int {
        return when {
            fileName.endsWith(".html") -> R.string.fa_file_lines
            fileName.endsWith(".docx") -> R.string.fa_word_file
            fileName.endsWith(".pptx") -> R.string.fa_ppt_file
            fileName.endsWith(".xlsx") -> R.string.fa_excel_file
            else -> R.string.fa_pdf_file
        }
    }

    fun setItems(newItems: List<Any>) {
        // The list is held by reference. notifyDataSetChanged then rebinds every visible row, with
        // no item-level diffing.
        items = newItems
        notifyDataSetChanged()
    }
}
