/*
 * Supplies ViewPager banner pages. Each page inflates item_banners, loads its URL into the image
 * with Picasso, and opens the banner link in a browser on tap if that link is non-empty. The
 * inflated view itself is the page key: isViewFromObject compares it by identity, and destroyItem
 * removes it.
 */
package com.app.trigerexam.exam.ui.coaching

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager.widget.PagerAdapter
import com.app.trigerexam.exam.R
import com.app.trigerexam.exam.helper.browseIntent
import com.squareup.picasso.Picasso

class CoachingBannersAdapter(
    val context: Context,
    urlsList: List<GetBannerModel.Url>
) :
    PagerAdapter() {

    /**
     * This list is public and mutable, and getCount and instantiateItem read it on every call.
     */
    var list: List<GetBannerModel.Url> = urlsList

    override fun getCount(): Int {
        return list.size
    }


    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val layoutInflater =
            context.getSystemService(AppCompatActivity.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The layout is inflated with attachToRoot false and added by hand on the next line,
        // because the pager expects the returned page to already be in the container.
        val view = layoutInflater.inflate(R.layout.item_banners, container, false)
        container.addView(view)

        val imgBanner = view.findViewById<AppCompatImageView>(R.id.imgBanner)!!

        // The launcher foreground drawable shows while the image loads and also if the load fails.
        Picasso.get().load(list[position].url).error(R.drawable.ic_launcher_foreground)
            .placeholder(R.drawable.ic_launcher_foreground).into(imgBanner)

        // The listener reads list[position] at tap time, so it uses whichever list is assigned at
        // that moment.
        imgBanner.setOnClickListener {
            if (list[position].link.isNotEmpty())
                view.context.browseIntent(list[position].link)
        }

        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }
}
