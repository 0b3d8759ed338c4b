/*
 * Lists what's-new entries under a single header row that sits at adapter position 0. Data items
 * are shifted by one: adapter position p shows items[p - 1], and the item count is one more than
 * the list size. On tablets the item rows alternate between left and right layouts. On phones
 * every item uses the mobile layout. All three item holders bind the same way: the image is shown
 * only when there is a URL, the description only when it is non-null, and the HTML title always,
 * with links in the text made clickable.
 */
package com.garritec.adapters

import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garritec.bean.WhatsNewItem
import com.garritec.databinding.ItemWhatsNewHeaderBinding
import com.garritec.databinding.ItemWhatsNewMobileBinding
import com.garritec.databinding.ItemWhatsNewTabletLeftBinding
import com.garritec.databinding.ItemWhatsNewTabletRightBinding
import com.garritec.extensions.gone
import com.garritec.extensions.visible

class TileAdapter(
    private val items: List<WhatsNewItem>,
    private val isTablet: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each value selects a layout in onCreateViewHolder; the header is -1 so that it can never
     * clash with the item layouts numbered from 0.
     */
    companion object {
        private const val VIEW_TYPE_HEADER = -1
        private const val VIEW_TYPE_LEFT = 0
        private const val VIEW_TYPE_RIGHT = 1
        private const val VIEW_TYPE_MOBILE = 2
    }

    /**
     * Tablet example: position 1 gives index 0, which is even, so LEFT; position 2 gives index 1,
     * which is odd, so RIGHT; position 3 gives LEFT again.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position == 0 -> VIEW_TYPE_HEADER
            isTablet -> {
                val index = position - 1 // offset because of header
                if (index % 2 == 0) VIEW_TYPE_LEFT else VIEW_TYPE_RIGHT
            }
            else -> VIEW_TYPE_MOBILE
        }
    }

    inner class HeaderViewHolder(val binding: ItemWhatsNewHeaderBinding) : RecyclerView.ViewHolder(binding.root)

    inner class LeftViewHolder(val binding: ItemWhatsNewTabletLeftBinding) : RecyclerView.ViewHolder(binding.root){
        fun bind(item: WhatsNewItem) {
            // Glide's into returns a non-null target, so imageRequestBuilder is null only when
            // there is no image URL, and then the image area is hidden.
            val imageRequestBuilder = if (item.imageUrl != null) {
                // The layout is made visible again because a recycled holder may have hidden it
                // for an earlier item that had no image.
                binding.itemDescriptionImageLayout.visible()
                Glide.with(itemView.context)
                    .load(item.imageUrl)
                    .into(binding.itemDescriptionImage)
            } else null
            if(imageRequestBuilder == null) {
                binding.itemDescriptionImageLayout.gone()
            }
            item.description?.let {
                binding.itemDescriptionText.visible()
                binding.itemDescriptionText.text = Html.fromHtml(item.description, HtmlCompat.FROM_HTML_MODE_COMPACT)
                // LinkMovementMethod lets the user tap links in the parsed HTML; without it the
                // links would show but would not respond.
                binding.itemDescriptionText.movementMethod = LinkMovementMethod.getInstance()
            } ?: binding.itemDescriptionText.gone()
            binding.itemTitle.text = Html.fromHtml(item.title, HtmlCompat.FROM_HTML_MODE_COMPACT)
            binding.itemTitle.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    inner class RightViewHolder(val binding: ItemWhatsNewTabletRightBinding) : RecyclerView.ViewHolder(binding.root){
        fun bind(item: WhatsNewItem) {
            val imageRequestBuilder = if (item.imageUrl != null) {
                // This is the same image, description and title logic as the left tablet layout,
                // applied to the right-hand layout's views.
                binding.itemDescriptionImageLayout.visible()
                Glide.with(itemView.context)
                    .load(item.imageUrl)
                    .into(binding.itemDescriptionImage)
            } else null
            if(imageRequestBuilder == null) {
                binding.itemDescriptionImageLayout.gone()
            }
            item.description?.let {
                binding.itemDescriptionText.visible()
                binding.itemDescriptionText.text = Html.fromHtml(item.description, HtmlCompat.FROM_HTML_MODE_COMPACT)
                binding.itemDescriptionText.movementMethod = LinkMovementMethod.getInstance()
            } ?: binding.itemDescriptionText.gone()
            binding.itemTitle.text = Html.fromHtml(item.title, HtmlCompat.FROM_HTML_MODE_COMPACT)
            binding.itemTitle.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    inner class MobileViewHolder(val binding: ItemWhatsNewMobileBinding) : RecyclerView.ViewHolder(binding.root){
        fun bind(item: WhatsNewItem){
            val imageRequestBuilder = if (item.imageUrl != null) {
                // On phones the whole card around the image is shown or hidden, not just the image
                // layout.
                binding.cardView.visible()
                Glide.with(itemView.context)
                    .load(item.imageUrl)
                    .into(binding.itemDescriptionImage)
            } else null
            if(imageRequestBuilder == null) {
                binding.cardView.gone()
            }
            item.description?.let {
                binding.itemDescriptionText.visible()
                binding.itemDescriptionText.text = Html.fromHtml(item.description, HtmlCompat.FROM_HTML_MODE_COMPACT)
                binding.itemDescriptionText.movementMethod = LinkMovementMethod.getInstance()
            } ?: binding.itemDescriptionText.gone()
            binding.itemTitle.text = Html.fromHtml(item.title, HtmlCompat.FROM_HTML_MODE_COMPACT)
            binding.itemTitle.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * The else branch also covers VIEW_TYPE_MOBILE, so any view type other than the header, left
     * and right types gets the mobile layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_HEADER -> {
                val binding = ItemWhatsNewHeaderBinding.inflate(inflater, parent, false)
                HeaderViewHolder(binding)
            }
            VIEW_TYPE_LEFT -> {
                val binding = ItemWhatsNewTabletLeftBinding.inflate(inflater, parent, false)
                LeftViewHolder(binding)
            }
            VIEW_TYPE_RIGHT -> {
                val binding = ItemWhatsNewTabletRightBinding.inflate(inflater, parent, false)
                RightViewHolder(binding)
            }
            else -> {
                val binding = ItemWhatsNewMobileBinding.inflate(inflater, parent, false)
                MobileViewHolder(binding)
            }
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This check must come before the items lookup, because position 0 would otherwise read
        // items[-1].
        if (position == 0) return // header has no item data to bind
        val whatsNewItem = items[position - 1]

        // A HeaderViewHolder matches none of these branches and is left unbound.
        when (holder) {
            is LeftViewHolder -> {
                holder.bind(whatsNewItem)
            }
            is RightViewHolder -> {
                holder.bind(whatsNewItem)
            }
            is MobileViewHolder -> {
                holder.bind(whatsNewItem)
            }
        }
    }

    /**
     * With an empty items list the adapter still shows one row, the header.
     */
    override fun getItemCount(): Int = items.size + 1 // +1 for header

}
