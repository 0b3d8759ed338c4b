package com.garritec.bean

class SimPerformanceKotlin
