package com.garritec.bean

class SearchResultKotlin
