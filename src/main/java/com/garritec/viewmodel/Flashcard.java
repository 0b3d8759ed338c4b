package com.garritec.viewmodel;

/**
 * A flashcard of a deck. Its content members belong to the flashcard screens, which add them.
 */
public class Flashcard {
}
