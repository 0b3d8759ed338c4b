package com.garritec.viewmodel

/**
 * The text of the message being written, kept by ComposeMessageViewModel across configuration changes.
 */
data class MessageEditorContent(val content: String)
