/*
 * Kotlin class with no body; it holds no data.
 */
package com.garritec.bean

class TestRecordDetailsKotlin
