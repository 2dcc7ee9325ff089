/*
 * Supplies a ViewPager2 with a list of fragments, each paired with a tab title. Callers add
 * fragments before the pager reads them. The page count and each created page come straight from
 * that list, in the order the fragments were added.
 */
package com.app.trigerexam.exam.ui.questionnaire

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import java.text.MessageFormat

class QuestionnairePagerFragmentAdapter(
    ctx: Context,
    fragmentActivity: FragmentActivity
) : FragmentStateAdapter(fragmentActivity) {
    private val fragmentArrayList = ArrayList<TitledFragment>()

    fun addFragment(fragment: Fragment, title: String) {
        fragmentArrayList.add(TitledFragment(fragment, title))
    }

    fun addFragment(fragment: Fragment) {
        fragmentArrayList.add(TitledFragment(fragment, ""))
    }

    fun getAllFragments(): List<Fragment> {
        val list = ArrayList<Fragment>()
        for (fragment in fragmentArrayList) {
            list.add(fragment.fragment)
        }
        return list
    }

    /**
     * A key outside the list throws IndexOutOfBoundsException.
     */
    fun getCurrentFragment(key: Int): TitledFragment {
        return fragmentArrayList[key]
    }

    fun getTitle(position: Int): String {
        return fragmentArrayList[position].title
    }

    /**
     * Appends the count in parentheses, so title "Maths" with count 3 gives "Maths (3)".
     * MessageFormat applies locale grouping, so 1000 shows as "1,000".
     */
    fun getTitle(position: Int, count: Int): String {
        return MessageFormat.format("{0} ({1})", getTitle(position), count)
    }

    override fun getItemCount(): Int {
        return fragmentArrayList.size
    }

    /**
     * Ids follow the fragment instances in the list, so the pages that the pager restores after a
     * configuration change, which are not in the list, are dropped and the list's own are shown.
     */
    override fun getItemId(position: Int): Long {
        return fragmentArrayList[position].fragment.hashCode().toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        return fragmentArrayList.any { it.fragment.hashCode().toLong() == itemId }
    }

    /**
     * Returns the instance stored at this position instead of building a new one.
     */
    override fun createFragment(position: Int): Fragment {
        return fragmentArrayList[position].fragment
    }

    class TitledFragment(var fragment: Fragment, var title: String)

}
