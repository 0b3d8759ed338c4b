/*
 * instantiateItem builds one full-size ImageView per page, adds it to the pager and returns that
 * view as the page key. That is why isViewFromObject compares by identity and destroyItem removes
 * that same view. Pages with GIF bytes are decoded by Glide as an animated GIF; the others show
 * the bean's drawable.
 */
package com.garritec.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.garritec.bean.WhatsNewBeanKotlin

/**
 * Pages of the What's New popup on the login screen: one picture per item, an image drawable or
 * the bytes of a GIF asset.
 */
class WhatsNewViewPagerAdapterKotlin(private val whatsNewList: List<WhatsNewBeanKotlin>) : PagerAdapter() {

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val whatsNewBean = whatsNewList[position]
        val imageView = ImageView(container.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // FIT_CENTER scales the whole picture into the page without cropping and keeps its
            // aspect ratio.
            scaleType = ImageView.ScaleType.FIT_CENTER
        }
        // Gson builds the beans without their Kotlin defaults, so an item with no GIF has null bytes.
        if (!whatsNewBean.gifBytes.isNullOrEmpty()) {
            Glide.with(imageView).asGif().load(whatsNewBean.gifBytes.toByteArray()).into(imageView)
        } else {
            imageView.setImageDrawable(whatsNewBean.imageDrawable)
        }
        container.addView(imageView)
        return imageView
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }

    override fun getCount(): Int = whatsNewList.size

    override fun isViewFromObject(view: View, item: Any): Boolean = view === item
}
