package com.garritec.ui.fragment

/**
 * The lecture of a Wiley product's navigation path among its siblings (section list, dashboard);
 * the same screen as the UBook lectures (InteractiveUBookSyllabusDetailFragment).
 */
class WileyLectureDetailFragment : InteractiveUBookSyllabusDetailFragment()
