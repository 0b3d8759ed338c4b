/*
 * Builds its view in code: a heading, then one tappable row per deck in the order the deckList
 * extra gives them. Every selection, including the first, is stored as the result at once.
 * Whichever way the screen closes, the caller gets RESULT_OK with a deck position.
 */
package com.garritec.ui.activity

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.garritec.R
import com.garritec.viewmodel.Deck

/**
 * The flashcard popup of a lecture (FLASHCARD, deckList, selectedDeckPosition,
 * flashcardDivisionNames extras). The project holds no layout for it, so it lists the decks the
 * new flashcard can go to; a tap on one hands it back as selectedDeckPosition, with the division
 * names it was given, and back hands back the deck it came with.
 */
class FlashcardPopupActivity : AppCompatActivity() {

    private var selectedDeckPosition = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        selectedDeckPosition = intent.getIntExtra("selectedDeckPosition", 0)
        // 16 dp converted to pixels: at a density of 2.0 this is 32 pixels, halved to 16 for the
        // top and bottom of each row.
        val padding = (16 * resources.displayMetrics.density).toInt()
        val decks = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        decks.addView(TextView(this).apply {
            setText(R.string.my_decks)
            textSize = 20f
            setPadding(padding, padding, padding, padding)
        })
        // Without a deckList extra, only the heading shows.
        intent.getParcelableArrayListExtra<Deck>("deckList")?.forEachIndexed { position, deck ->
            decks.addView(TextView(this).apply {
                text = deck.deckName.get()
                textSize = 16f
                minHeight = (48 * resources.displayMetrics.density).toInt()
                setPadding(padding, padding / 2, padding, padding / 2)
                // Puts the row of the deck the screen was opened with into the selected state.
                isSelected = position == selectedDeckPosition
                setOnClickListener {
                    selectDeck(position)
                    finish()
                }
            })
        }
        setContentView(decks)
        selectDeck(selectedDeckPosition)
    }

    private fun selectDeck(position: Int) {
        selectedDeckPosition = position
        // Setting the result on every selection, and once before any tap, means a plain finish
        // still returns a deck. The division names go back exactly as they were received.
        setResult(RESULT_OK, Intent()
            .putExtra("selectedDeckPosition", selectedDeckPosition)
            .putExtra("flashcardDivisionNames", intent.getStringExtra("flashcardDivisionNames")))
    }
}
