/*
 * Runs the main screen, where a bottom navigation bar and a side drawer both send their selections
 * to one onNavigationItemSelected handler. That handler either swaps a fragment into the container
 * or asks HomeViewModel for data. The answers come back through LiveData observers registered in
 * onCreate. Those observers hide the loader, then open a share chooser, open WhatsApp, or clear
 * stored preferences and go to LoginActivity. Back presses on secondary fragments return to the
 * courses tab instead of leaving.
 */
package com.app.trigerexam.exam.ui.home

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.app.trigerexam.exam.R
import com.app.trigerexam.exam.databinding.ActivityDashboardBinding
import com.app.trigerexam.exam.helper.AlertUtil
import com.app.trigerexam.exam.helper.AppUtils
import com.app.trigerexam.exam.helper.SharedPrefManager
import com.app.trigerexam.exam.helper.callActivity
import com.app.trigerexam.exam.helper.gone
import com.app.trigerexam.exam.helper.visible
import com.app.trigerexam.exam.ui.base.BaseActivity
import com.app.trigerexam.exam.ui.cart.CartFragment
import com.app.trigerexam.exam.ui.change_password.ChangePasswordFragment
import com.app.trigerexam.exam.ui.coaching.CoachingFragment
import com.app.trigerexam.exam.ui.feed.FeedFragment
import com.app.trigerexam.exam.ui.library.LibraryFragment
import com.app.trigerexam.exam.ui.login.LoginActivity
import com.app.trigerexam.exam.ui.more.MoreFragment
import com.app.trigerexam.exam.ui.notification.NotificationActivity
import com.app.trigerexam.exam.ui.profile.ProfileFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeActivity: BaseActivity(), BottomNavigationView.OnNavigationItemSelectedListener,
    NavigationView.OnNavigationItemSelectedListener, View.OnClickListener {

    private lateinit var binding: ActivityDashboardBinding
    private val viewModel: HomeViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Everything below reads binding, so the layout must be inflated and bound first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dashboard)
        viewModelObservers()
        viewClickListeners()
        checkAndUpdateWhatsapp()
        // This must run after viewClickListeners. Selecting the tab only loads a fragment once the
        // bottom bar's listener is attached; otherwise the container would start empty.
        setCoursePage()
    }

    /**
     * The drawer's WhatsApp entry follows AppUtils.isWhatsappEnabled, checked once per activity
     * creation.
     */
    private fun checkAndUpdateWhatsapp() {
        if (AppUtils.isWhatsappEnabled(this)){
            showWhatsapp()
        }else{
            hideWhatsapp()
        }
    }

    /**
     * Any touch while a view holds focus hides the keyboard first, then the event is dispatched
     * normally and its result returned unchanged.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (currentFocus != null) {
            AppUtils.hideKeyboard(this)
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Setting selectedItemId invokes the item-selected listener with actionCourses, which replaces
     * the container with a new CoachingFragment.
     */
    private fun setCoursePage(){
        binding.navigation.selectedItemId = R.id.actionCourses
    }

    private fun viewModelObservers() {
        // A 200 response with a non-null androidlink opens a share chooser. A null link does
        // nothing beyond hiding the loader. A failure to start the chooser is caught and produces
        // no message.
        viewModel.appInfoResponse.observe(this, {
            hideLoader()
            if (it.status_code == 200) {
                val shareLink = it.data.androidlink
                if (shareLink != null) {
                    try {
                        val intent = Intent(Intent.ACTION_SEND)
                        intent.type = "text/plain"
                        intent.putExtra(Intent.EXTRA_SUBJECT, it.data.name_organization)
                        // The first line has no indent, so trimIndent leaves the text as written,
                        // including the space before the link.
                        intent.putExtra(Intent.EXTRA_TEXT, "I want to recommend you this application\n $shareLink".trimIndent())
                        startActivity(Intent.createChooser(intent, "Choose one"))
                    } catch (e: Exception) {
                        e.toString()
                    }
                }
            } else {
                AlertUtil.showToastShort(this, getString(R.string.error_technical))
            }
        })

        // The returned number becomes the phone query parameter of an api.whatsapp.com send URL.
        // Unlike sharing, a failure to open it is shown as a technical-error toast.
        viewModel.whatsappResponse.observe(this, {
            hideLoader()
            if (it.status_code == 200) {
                val whatsapp = it.data.whatsapp
                if (whatsapp != null) {
                    try {
                        val phone =
                            "https://api.whatsapp.com/send?phone=$whatsapp"
                        AppUtils.openWhatsapp(this,phone)
                    } catch (e: Exception) {
                        AlertUtil.showToastShort(
                            this,
                            getString(R.string.error_technical)
                        )
                    }
                }
            } else {
                AlertUtil.showToastShort(this, getString(R.string.error_technical))
            }
        })

        // Only a true status logs out: stored preferences are cleared, this activity finishes, and
        // LoginActivity starts. A false status just hides the loader with no message.
        viewModel.logoutResponse.observe(this, {
            hideLoader()
            if (it.status) {
                SharedPrefManager.getInstance(this).clearAll()
                finish()
                callActivity(this, Intent(this, LoginActivity::class.java))
            }
        })

        viewModel.error.observe(this, {
            hideLoader()
            AlertUtil.showToastShort(this, it!!)
        })

        // The exception value is a string resource id, resolved through getString.
        viewModel.exception.observe(this, {
            hideLoader()
            AlertUtil.showToastShort(this, getString(it!!))
        })
    }

    /**
     * Both the bottom bar and the drawer call this. Returning true marks the item as selected;
     * unknown ids return false, so the item is not selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // actionLibrary opens CartFragment, while actionDownloads below opens LibraryFragment.
            R.id.actionLibrary -> {
                setFragments(CartFragment.newInstance())
                return true
            }
            R.id.actionFeed -> {
                setFragments(FeedFragment.newInstance())
                return true
            }
            R.id.actionDownloads -> {
                setFragments(LibraryFragment.newInstance())
                return true
            }
            R.id.actionMore -> {
                setFragments(MoreFragment.newInstance())
                return true
            }
            R.id.actionCourses -> {
                setFragments(CoachingFragment.newInstance())
                return true
            }

            // Home switches to the courses tab only when some fragment is shown and it is not
            // already CoachingFragment. With an empty container it only closes the drawer.
            R.id.navHome -> {
                if (getFragment() != null) {
                    if (getFragment() !is CoachingFragment) {
                        setCoursePage()
                    }
                }
                checkAndCloseDrawer()
                return true
            }
            R.id.navProfile -> {
                setFragments(ProfileFragment.newInstance())
                checkAndCloseDrawer()
                return true
            }
            R.id.navChangePassword -> {
                checkAndCloseDrawer()
                setFragments(ChangePasswordFragment.newInstance())
                return true
            }
            // The loader stays visible until appInfoResponse, error or exception delivers a value
            // and its observer hides it.
            R.id.navShareApp -> {
                showLoader()
                viewModel.getAppInfo()
                checkAndCloseDrawer()
                return true
            }
            R.id.navWhatsApp -> {
                showLoader()
                viewModel.getWhatsapp()
                checkAndCloseDrawer()
                return true
            }
            R.id.navLogOut -> {
                openConfirmationDialog()
                checkAndCloseDrawer()
                return true
            }
        }
        return false
    }

    /**
     * Logout is requested only after OK. Cancel has a null listener, so the dialog just closes.
     */
    private fun openConfirmationDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.str_log_out)
        builder.setMessage(R.string.str_sure_logout)
        builder.setPositiveButton(R.string.str_ok) { dialog, _ ->
            showLoader()
            viewModel.logout()
            dialog?.dismiss()
        }
        builder.setNegativeButton(R.string.str_cancel, null)
        builder.show()
    }

    private fun getFragment(): Fragment? {
        return supportFragmentManager.findFragmentById(R.id.container)
    }

    /**
     * Checks run in priority order: an open drawer is closed first. CoachingFragment decides by
     * its sliding view. Every other listed fragment goes back to the courses tab. Anything else,
     * including an empty container, gets the default back behaviour. Exceptions are printed and
     * the press is ignored.
     */
    override fun onBackPressed() {
        try {
            val fragment = getFragment()
            if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                checkAndCloseDrawer()
            } else if (fragment is CoachingFragment) {
                // While the sliding view is up the press is consumed and nothing happens here.
                if (!fragment.isSlidingViewUp) {
                    super.onBackPressed()
                }
            } else if (fragment is FeedFragment) {
                setCoursePage()
            } else if (fragment is CartFragment) {
                setCoursePage()
            } else if (fragment is LibraryFragment) {
                setCoursePage()
            } else if (fragment is MoreFragment) {
                setCoursePage()
            } else if (fragment is ChangePasswordFragment) {
                setCoursePage()
            } else if (fragment is ProfileFragment) {
                setCoursePage()
            } else {
                super.onBackPressed()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The toggle is synced and registered as a drawer listener so its state follows the drawer,
     * and the drawer starts closed.
     */
    private fun viewClickListeners() {
        val toggle =
            ActionBarDrawerToggle(
                this,
                binding.drawerLayout,
                R.string.navigation_drawer_open,
                R.string.navigation_drawer_close
            )
        toggle.syncState()
        binding.drawerLayout.addDrawerListener(toggle)
        checkAndCloseDrawer()
        // This activity serves as the listener for both menus, so both route through
        // onNavigationItemSelected.
        binding.navigation.setOnItemSelectedListener(this)
        binding.navView.setNavigationItemSelectedListener(this)
        binding.header.imgMenu.visible()
        binding.header.imgMenu.setOnClickListener(this)
        binding.header.imgNotification.setOnClickListener(this)
    }

    private fun checkAndCloseDrawer() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        }
    }

    /**
     * findItem looks up the WhatsApp entry in the drawer menu; showWhatsapp reverses this.
     */
    fun hideWhatsapp() {
        binding.navView.menu.findItem(R.id.navWhatsApp).isVisible = false
    }

    fun showWhatsapp(){
        binding.navView.menu.findItem(R.id.navWhatsApp).isVisible = true
    }

    /**
     * This replaces the fragment without adding a back-stack entry, which is why onBackPressed
     * handles returning to the courses tab itself. The tag is the fragment's simple class name.
     */
    private fun setFragments(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, fragment, fragment.javaClass.simpleName).commit()
    }

    /**
     * Unlike setFragments, this adds on top of the current fragment and records a back-stack
     * entry, so the default back press pops it.
     */
    private fun addFragmentsWithBackStack(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .add(R.id.container, fragment, fragment.javaClass.simpleName).addToBackStack(null).commit()
    }

    /**
     * Besides the base behaviour, this also hides the progress view included in this layout;
     * showLoader mirrors it.
     */
    override fun hideLoader() {
        super.hideLoader()
        binding.progressBar.root.gone()
    }

    override fun showLoader() {
        super.showLoader()
        binding.progressBar.root.visible()
    }

    /**
     * The clicked view is matched by equality against the two header views; other views are
     * ignored.
     */
    override fun onClick(v: View?) {
        when (v) {
            binding.header.imgMenu -> {
                binding.drawerLayout.openDrawer(GravityCompat.START)
            }
            binding.header.imgNotification -> {
                callActivity(this, Intent(this, NotificationActivity::class.java))
            }
        }
    }
}
