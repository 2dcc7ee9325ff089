/*
 * Holds helpers that screen tests share, plus one test of PackageActivity's tabs. api sends
 * requests with the token the app has stored, and packageScreen launches PackageActivity with the
 * extras it reads. bindingOf, find and row dig into a launched activity's views. tab selects a
 * TabLayout tab and waits for that tab's fragment view. The test reads the tab titles once the
 * TabLayout has tabs and compares them for a video package and a test package.
 */
package com.app.trigerexam.exam.ui.complete_package

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.app.trigerexam.exam.StandInServer
import com.app.trigerexam.exam.databinding.ActivityPackageBinding
import com.app.trigerexam.exam.helper.AppUtils
import com.app.trigerexam.exam.launch
import com.app.trigerexam.exam.loginSeededUser
import com.app.trigerexam.exam.until
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.google.gson.Gson
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

/**
 * LibraryFragmentTest imports this package id too, and the tests expect the server's seeded data
 * to know it.
 */
const val D1 = "64f1000000000000000000d1"

/** Calls the shared API stand-in as the logged-in user; [json] makes it a POST. */
fun api(path: String, json: String? = null): Map<*, *> {
    val request = HttpRequest.newBuilder(URI(StandInServer.server.baseUrl() + path))
        .header("Content-Type", "application/json")
        .header("token", AppUtils.getUserToken(RuntimeEnvironment.getApplication()).orEmpty())
    // Without a body the builder stays a GET, which is the HttpRequest default.
    if (json != null) request.POST(HttpRequest.BodyPublishers.ofString(json))
    val body = HttpClient.newHttpClient().send(request.build(), HttpResponse.BodyHandlers.ofString()).body()
    // Gson parses into a Map, so JSON numbers come back as Double and nested objects as maps.
    return Gson().fromJson(body, Map::class.java)
}

/**
 * The layout root is the first child of android.R.id.content, and findBinding returns the binding
 * attached to it. The !! fails the test if that view was not inflated through data binding.
 */
fun <T : ViewDataBinding> bindingOf(a: Activity): T =
    DataBindingUtil.findBinding(a.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!

/**
 * This is a depth-first search. A view is checked before its children, and children in index
 * order. Only a TextView whose whole text equals text matches, so a partial match does not count.
 */
fun View.find(text: String): TextView? = when {
    this is TextView && this.text.toString() == text -> this
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(text) }
    else -> null
}

/** The list row (RecyclerView or ExpandableListView item) that shows [text]. */
fun View.row(text: String): View {
    var v: View = find(text) ?: error("no row shows $text")
    // The walk climbs from the matching TextView until its parent is the list, so the returned
    // view is the row the adapter bound. If no ancestor is a list, the cast fails once the parent
    // is no longer a View.
    while (v.parent !is RecyclerView && v.parent !is AdapterView<*>) v = v.parent as View
    return v
}

/**
 * The name is always "A package", which the test then expects in the header.
 */
fun packageScreen(type: String, id: String, purchased: Boolean): PackageActivity =
    launch(PackageActivity::class.java, Intent(RuntimeEnvironment.getApplication(), PackageActivity::class.java)
        .putExtra("package_type", type).putExtra("package_id", id)
        .putExtra("package_name", "A package").putExtra("is_package_purchased", purchased))

/** Taps tab [index] and returns the view of its fragment, a [cls], once [ready] holds. */
fun <F : Fragment> PackageActivity.tab(index: Int, cls: Class<F>, ready: (View) -> Boolean): View {
    val binding = bindingOf<ActivityPackageBinding>(this)
    // Tabs appear after launch, so the wait comes before getTabAt, which returns null for a
    // missing index.
    until { binding.tlPackageType.tabCount > index }
    binding.tlPackageType.getTabAt(index)!!.select()
    var view: View? = null
    // Each check looks the fragment up again by class, since a tab's fragment may exist only after
    // selection. ready decides when its view is usable.
    until { view = supportFragmentManager.fragments.firstOrNull { cls.isInstance(it) }?.view; view?.let(ready) == true }
    return view ?: error("no tab shows a $cls")
}

@RunWith(RobolectricTestRunner::class)
class PackageActivityTest {

    private fun titles(a: PackageActivity): List<String> {
        val binding = bindingOf<ActivityPackageBinding>(a)
        // It waits for at least one tab, then reads every title in tab order.
        until { binding.tlPackageType.tabCount > 0 }
        return (0 until binding.tlPackageType.tabCount).map { binding.tlPackageType.getTabAt(it)!!.text.toString() }
    }

    @Test
    fun showsTheTabsOfThePackageType() {
        loginSeededUser()
        val video = packageScreen("video", D1, true)
        assertEquals("A package", bindingOf<ActivityPackageBinding>(video).header.tvPackageName.text.toString())
        // Tab titles follow package_type. video gives Videos, PDF, Tests and Live, while test
        // gives Tests and Live tests, here for a package that is not purchased.
        assertEquals(listOf("Videos", "PDF", "Tests", "Live"), titles(video))
        assertEquals(listOf("Tests", "Live tests"), titles(packageScreen("test", "64f1000000000000000000d4", false)))
    }
}
