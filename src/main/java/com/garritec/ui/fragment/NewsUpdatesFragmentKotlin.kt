/*
 * Shows the news and promotions HTML kept on the application object, each under its own heading,
 * with a no-news text when both are empty. Everything is read once in onCreateView; nothing is
 * requested here.
 */
package com.garritec.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.garritec.R
import com.garritec.bean.NewsAndPromotions
import com.garritec.databinding.NewsUpdatesBinding
import com.garritec.extensions.updateToolbarTitle
import com.garritec.extensions.visibleOrGone
import com.garritec.util.CommonUtils

/**
 * News & Updates: the news and the promotions of the product (the device and web texts of
 * getNewsAndPromotions), as SubscriptionActivity keeps them on the application.
 */
class NewsUpdatesFragmentKotlin : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = NewsUpdatesBinding.inflate(inflater, container, false)
        // A null application context or a null newsAndPromotion yields two empty strings, so both
        // sections hide and the no-news text shows.
        val newsAndPromotion = CommonUtils.getApplicationContext(activity)?.newsAndPromotion
        val news = html(newsAndPromotion?.news)
        val promotions = html(newsAndPromotion?.promotions)
        binding.newsText.text = CommonUtils.getSpannedText(news)
        binding.promotionsText.text = CommonUtils.getSpannedText(promotions)
        // Each heading and its text show only together, so an empty section leaves no bare
        // heading.
        binding.newsHeading.visibleOrGone(news.isNotEmpty())
        binding.newsText.visibleOrGone(news.isNotEmpty())
        binding.promotionsHeading.visibleOrGone(promotions.isNotEmpty())
        binding.promotionsText.visibleOrGone(promotions.isNotEmpty())
        binding.noNewsText.visibleOrGone(news.isEmpty() && promotions.isEmpty())
        activity.updateToolbarTitle(getString(R.string.news_and_updates))
        return binding.root
    }

    /**
     * Joins the device-specific part and then the web part, dropping null and blank ones; for
     * example, deviceSpecific "<p>A</p>" with a web part of spaces gives "<p>A</p>", and two nulls
     * give an empty string.
     */
    private fun html(content: NewsAndPromotions.Content?) =
        listOfNotNull(content?.deviceSpecific, content?.web).filter { it.isNotBlank() }.joinToString("")
}
