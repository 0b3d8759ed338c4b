/*
 * Empty Serializable Kotlin class: an instance serializes with no state of its own.
 */
package com.garritec.bean

import java.io.Serializable

class ReviewTestCriteriaKotlin : Serializable
