package com.garritec.ui.fragment

/**
 * The lecture at the end of an AP or DSAT study guide's navigation path among its siblings (study
 * guide lists, dashboard); the same screen as the UBook lectures (InteractiveUBookSyllabusDetailFragment).
 */
class StudyGuideDetailFragment : InteractiveUBookSyllabusDetailFragment()
