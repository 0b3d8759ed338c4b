/*
 * Mutable pair of doubles, a position and a total length, both defaulting to 0.0.
 */
package com.garritec.bean

class VideoStat(var currentPosition: Double = 0.0, var totalLength: Double = 0.0)
