/*
 * Adapter for a fixed list of TestRecordKotlin. Each row shows a record's test name and, when
 * tapped, passes that record to the callback. The list is read, never changed, so the item count
 * stays the same for the adapter's life.
 */
package com.garritec.recycleradapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garritec.bean.TestRecordKotlin
import com.garritec.databinding.CpaTestletListItemBinding

/**
 * The testlets of an ended mock exam; a tap on a testlet hands its record to [onTestletClicked].
 */
class CPATestletsItemRecyclerAdapter(
    private val testRecords: List<TestRecordKotlin>,
    private val onTestletClicked: (TestRecordKotlin) -> Unit
) : RecyclerView.Adapter<CPATestletsItemRecyclerAdapter.TestletViewHolder>() {

    /**
     * attachToRoot is false because the RecyclerView adds the row itself; the parent is passed
     * only for layout parameters.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TestletViewHolder =
        TestletViewHolder(CpaTestletListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: TestletViewHolder, position: Int) {
        holder.bindData(testRecords[position])
    }

    override fun getItemCount(): Int = testRecords.size

    inner class TestletViewHolder(private val binding: CpaTestletListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindData(testRecord: TestRecordKotlin) {
            binding.testletIdTv.text = testRecord.testName
            // Set on each bind, so a recycled row reports the record it shows now, not the one it
            // showed before.
            binding.root.setOnClickListener { onTestletClicked(testRecord) }
        }
    }
}
