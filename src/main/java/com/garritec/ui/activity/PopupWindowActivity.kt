package com.garritec.ui.activity

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the popup screens that another screen opens for a result (the assessment popups).
 */
open class PopupWindowActivity : AppCompatActivity()
