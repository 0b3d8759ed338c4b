package com.garritec.bean

class NotesKotlin
