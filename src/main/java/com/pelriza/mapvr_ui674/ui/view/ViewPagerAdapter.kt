/*
 * Feeds ViewFragment's fixed fragments list to ViewPager2, returning the list entry at each
 * requested position.
 */
package com.pelriza.mapvr_ui674.ui.view

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPagerAdapter(private val fragment: ViewFragment) : FragmentStateAdapter(fragment) {
    override fun createFragment(position: Int): Fragment {
        return fragment.fragments[position]
    }

    override fun getItemCount(): Int {
        return fragment.fragments.size
    }
}
