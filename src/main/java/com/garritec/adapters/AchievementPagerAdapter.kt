/*
 * Pages a flat achievement list for a pager. Each outer item is a nested RecyclerView that shows
 * one slice of the list in a two-column grid. The outer adapter works out the page count and the
 * slice bounds from itemsPerPage, and the inner adapter binds each achievement through data
 * binding.
 */
package com.garritec.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garritec.bean.Achievement
import com.garritec.databinding.LayoutAchievementItemBinding

class AchievementPagerAdapter(
    private val achievementsList: List<Achievement>,
    private val isTablet: Boolean
) : RecyclerView.Adapter<AchievementPagerAdapter.AchievementViewHolder>() {

    /**
     * Tablet pages hold four achievements, which make two rows in the two-column grid; phone pages
     * hold two, which make one row.
     */
    private val itemsPerPage = if (isTablet) 4 else 2

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AchievementViewHolder {
        // No layout is inflated here. Each page is a bare RecyclerView that fills its parent, and
        // its 16 padding is in raw pixels because setPadding takes pixels.
        val recyclerView = RecyclerView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setPadding(16, 16, 16, 16)
        }
        return AchievementViewHolder(recyclerView)
    }

    override fun onBindViewHolder(holder: AchievementViewHolder, position: Int) {
        // These are the slice bounds for a page. With 5 items at 2 per page, page 2 gives start 4
        // and end min(6, 5) = 5, so the last page can be partial.
        val start = position * itemsPerPage
        val end = minOf(start + itemsPerPage, achievementsList.size)
        val pageItems = achievementsList.subList(start, end)

        holder.recyclerView.apply {
            // A new grid manager and inner adapter are set on every bind, so a recycled page view
            // shows only the current page's slice.
            layoutManager = GridLayoutManager(context, 2)
            adapter = AchievementItemAdapter(pageItems)
        }
    }

    override fun getItemCount(): Int {
        // This is ceiling division. For example, 5 items at 2 per page gives (5 + 1) / 2 = 3
        // pages, and an empty list gives 0 pages.
        return (achievementsList.size + itemsPerPage - 1) / itemsPerPage
    }

    class AchievementViewHolder(val recyclerView: RecyclerView) :
        RecyclerView.ViewHolder(recyclerView)

    inner class AchievementItemAdapter(private val achievementItemsList: List<Achievement>) :
        RecyclerView.Adapter<AchievementItemAdapter.AchievementItemViewHolder>() {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): AchievementItemViewHolder {
            val binding = LayoutAchievementItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return AchievementItemViewHolder(binding)
        }

        override fun onBindViewHolder(holder: AchievementItemViewHolder, position: Int) {
            val item = achievementItemsList[position]
            holder.bind(item)
        }

        override fun getItemCount(): Int {
            return achievementItemsList.size
        }

        inner class AchievementItemViewHolder(private val binding: LayoutAchievementItemBinding) :
            RecyclerView.ViewHolder(binding.root) {

            fun bind(achievement: Achievement) {
                // The binding is applied at once instead of on the next frame, so the item shows
                // the right achievement before it is laid out.
                binding.achievement = achievement
                binding.executePendingBindings()
            }
        }
    }

}
