/*
 * Backs a ViewPager2 with a list of prebuilt fragments, one page per fragment in list order; the
 * default empty list gives no pages.
 */
package belvivex.com.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class TactosPageAdapter(
    fa: FragmentActivity,
    private val fragments: List<Fragment> = emptyList()
) : FragmentStateAdapter(fa) {

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

}
