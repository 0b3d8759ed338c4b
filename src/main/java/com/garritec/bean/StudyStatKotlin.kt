/*
 * Kotlin class with no body; instances hold no state.
 */
package com.garritec.bean

class StudyStatKotlin
