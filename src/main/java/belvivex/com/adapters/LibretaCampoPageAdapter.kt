/*
 * Serves ViewPager2 pages from a caller-supplied fragment list: position n returns the n-th
 * fragment, and the default empty list yields no pages.
 */
package belvivex.com.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class LibretaCampoPageAdapter(
    fa: FragmentActivity,
    private val fragments: List<Fragment> = emptyList()
) : FragmentStateAdapter(fa) {

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}
