/*
 * String helpers for file paths and search display. They cut a path into its name and extension,
 * look up a MIME type from that extension, shorten a plural title, and wrap matches of a search
 * query in HTML bold tags for display through an HTML parser.
 */
package com.garritec.extensions

import android.webkit.MimeTypeMap

/** The part after the last dot, or "" when there is none. */
fun String.getLastFileExtension(): String = substringAfterLast('.', "")

/** The last segment of a path or URL. */
fun String.getFileNameWithExtension(): String = substringAfterLast('/')

/**
 * The extension is lowercased first, so "Notes.PDF" looks up "pdf"; a type the map does not know
 * gives null.
 */
fun String.getMimeType(): String? =
    MimeTypeMap.getSingleton().getMimeTypeFromExtension(getLastFileExtension().lowercase())

/** The singular of a plural title ("Flashcards" -> "Flashcard"); null stays null. */
fun String?.getSingular(): String? = this?.removeSuffix("s")

/** Marks each occurrence of [searchQuery] (ignoring case) in bold, as HTML. */
fun String.highlightSearchSubstring(searchQuery: String): String =
    if (searchQuery.isEmpty()) this
    else replace(Regex(Regex.escape(searchQuery), RegexOption.IGNORE_CASE)) { "<b>${it.value}</b>" }
