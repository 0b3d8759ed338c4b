/*
 * Fills each row with the event's title, a speaker line and a time range. The speaker line comes
 * from the webinar_speaker string, with a missing speaker shown as empty. The time range gives the
 * start with month, day, year and time and the end with time only, both parsed with DATE_FORMAT. A
 * tap sends a view intent for the event's link through the row's context.
 */
package com.garritec.adapters

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garritec.R
import com.garritec.bean.Event
import com.garritec.databinding.WebinarListItemBinding
import com.garritec.util.CommonUtils

/**
 * The events of WebinarsListFragment: title, speaker and time; a tap opens the event's link.
 */
class WebinarsListAdapter(private val events: List<Event>) : RecyclerView.Adapter<WebinarsListAdapter.ViewHolder>() {

    class ViewHolder(val binding: WebinarListItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(WebinarListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = events.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val event = events[position]
        val context = holder.itemView.context
        holder.binding.webinarTitle.text = event.title
        holder.binding.webinarSpeaker.text = context.getString(R.string.webinar_speaker, event.speaker.orEmpty())
        holder.binding.webinarDate.text = CommonUtils.formatDate(event.startDate, DATE_FORMAT, "MMM dd, yyyy hh:mm a") +
                " - " + CommonUtils.formatDate(event.endDate, DATE_FORMAT, "hh:mm a")
        holder.itemView.setOnClickListener {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(event.webinarLink)))
        }
    }

    private companion object {
        /**
         * Pattern of the incoming start and end strings: a date, a literal T, then 24-hour time to
         * the second, with no zone.
         */
        const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"
    }
}
