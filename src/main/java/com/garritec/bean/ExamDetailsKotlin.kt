/*
 * An empty Kotlin class with no members or constructor arguments.
 */
package com.garritec.bean

class ExamDetailsKotlin
