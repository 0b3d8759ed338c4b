package com.garritec.repositories

import com.garritec.retrofit.RetrofitService

/**
 * The flashcard decks' server calls; the syllabus view model only builds it.
 */
class DeckRepositoryKotlin(private val retrofitService: RetrofitService)
