/*
 * Declares an empty Kotlin class with no properties; instances carry no data.
 */
package com.garritec.bean

class SearchDataKotlin
