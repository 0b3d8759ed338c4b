package com.garritec.repositories

import com.garritec.retrofit.RetrofitService

/**
 * Sends feedback and question comments; emitFeedback (SendFeedbackExt.kt) holds the call.
 */
class FeedbackRepositoryKotlin(val apiService: RetrofitService)
