/*
 * Keeps an editable score per section in the shared AssessmentScore list. Binding fills each row's
 * field, and a text watcher writes typed numbers back into the item and pushes the summed total to
 * the caller. clearData zeroes every score, and submitData flags which scores are in range.
 * Holders are recycled, so each one keeps the watcher it last attached and drops it before
 * rebinding.
 */
package com.garritec.adapters

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garritec.bean.AssessmentScore

/**
 * One row per AAMC section: its name and an entry field for its score. Every edit stores the score
 * and reports the new total through onTotalScoreChanged.
 */
class AAMCScoreListAdapter(
    private val scoreList: ArrayList<AssessmentScore>,
    private val onTotalScoreChanged: (Int) -> Unit
) : RecyclerView.Adapter<AAMCScoreListAdapter.ScoreViewHolder>() {

    inner class ScoreViewHolder(val row: LinearLayout, val name: TextView, val score: EditText) :
        RecyclerView.ViewHolder(row) {
        /**
         * The listener attached on the last bind, kept so the next bind can detach it before the
         * field is refilled for another item.
         */
        var watcher: TextWatcher? = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScoreViewHolder {
        val row = LinearLayout(parent.context).apply {
            orientation = LinearLayout.HORIZONTAL
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        val name = TextView(parent.context)
        val score = EditText(parent.context).apply { inputType = InputType.TYPE_CLASS_NUMBER; minEms = 4 }
        // Zero width with weight 1 lets the name take whatever width the score field leaves.
        row.addView(name, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        row.addView(score, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        return ScoreViewHolder(row, name, score)
    }

    override fun onBindViewHolder(holder: ScoreViewHolder, position: Int) {
        val item = scoreList[position]
        // Detaching first matters: otherwise setText below would fire the old watcher and write
        // this row's new text into the previously bound item.
        holder.watcher?.let { holder.score.removeTextChangedListener(it) }
        holder.name.text = item.groupName
        // A score of 0 means not entered, so it shows as an empty field rather than "0".
        holder.score.setText(if (item.groupScore == 0) "" else item.groupScore.toString())
        holder.watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Empty or non-numeric text stores 0, and so does a number too large for Int.
                item.groupScore = s?.toString()?.toIntOrNull() ?: 0
                // The total is recomputed over every item; for example, 125 and 128 with the rest
                // empty reports 253.
                onTotalScoreChanged(scoreList.sumOf { it.groupScore })
            }
        }
        holder.score.addTextChangedListener(holder.watcher)
    }

    override fun getItemCount(): Int = scoreList.size

    fun clearData() {
        scoreList.forEach { it.groupScore = 0 }
        // Rebinding after zeroing shows every field empty. The watchers are detached during that
        // rebind, so the total is reported once here as 0.
        notifyDataSetChanged()
        onTotalScoreChanged(0)
    }

    /** Marks each score filled when it lies in the valid range 118–132. */
    fun submitData() {
        // Every item's flag is rewritten, so a score that was in range at an earlier submit and is
        // now 0 or 117 turns false again.
        scoreList.forEach { it.isFilled = it.groupScore in 118..132 }
    }
}
