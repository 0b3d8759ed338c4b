package com.garritec.bean

class SubjectReviewQuestionsAndExpKotlin
