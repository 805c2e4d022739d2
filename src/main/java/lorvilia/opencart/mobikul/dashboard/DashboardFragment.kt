/*
 * Builds the account dashboard screen from a data-binding layout, puts icons on its entries and
 * shares the host activity's click handler and bottom navigation model with it. onCreateView
 * inflates the binding, then calls setDashboardIcons, then copies the two shared values from
 * MainActivity's binding. The host activity must be MainActivity, because the code casts to it.
 */
package lorvilia.opencart.mobikul.dashboard

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.content.res.AppCompatResources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.arrow_tech.android.R

import lorvilia.opencart.mobikul.MainActivity
import lorvilia.opencart.mobikul.databinding.DashboardBinding
import lorvilia.opencart.mobikul.binding.ConnectionChecker

class DashboardFragment : Fragment() {

  /**
   * Null until onCreateView inflates the layout. Every use goes through a safe call, so a null
   * binding makes those calls do nothing rather than throw.
   */
  private var binding: DashboardBinding? = null

  /**
   * Loads each icon through AppCompatResources so vector drawables also work on older platform
   * versions. The Relative setter puts the icon at the start edge, which is left in left-to-right
   * layouts and right in right-to-left ones. Wishlist, addressBook and orders use the plain setter
   * with the icon in the top slot. profileImage gets a background instead. activity!! throws if
   * the fragment is not attached.
   */
  private fun setDashboardIcons() {
    binding?.profileImage?.setBackground(AppCompatResources.getDrawable(activity!!, R.drawable.profile_background))
    binding?.returnOrders?.setCompoundDrawablesRelativeWithIntrinsicBounds(AppCompatResources.getDrawable(activity!!, R.drawable.order_return), null, null, null)
    binding?.wishlist?.setCompoundDrawablesWithIntrinsicBounds(null, AppCompatResources.getDrawable(activity!!, R.drawable.wishlist_dashboard), null, null)
    binding?.addressBook?.setCompoundDrawablesWithIntrinsicBounds(null, AppCompatResources.getDrawable(activity!!, R.drawable.addressbook_dashboard), null, null)
    binding?.orders?.setCompoundDrawablesWithIntrinsicBounds(null, AppCompatResources.getDrawable(activity!!, R.drawable.order_dashboard), null, null)
    binding?.notifications?.setCompoundDrawablesRelativeWithIntrinsicBounds(AppCompatResources.getDrawable(activity!!, R.drawable.ic_notifications_black_24dp), null, null, null)
    binding?.account?.setCompoundDrawablesRelativeWithIntrinsicBounds(AppCompatResources.getDrawable(activity!!, R.drawable.ic_acc_info_account), null, null, null)
    binding?.editAccount?.setCompoundDrawablesRelativeWithIntrinsicBounds(AppCompatResources.getDrawable(activity!!, R.drawable.edit_dashboard), null, null, null)
    binding?.password?.setCompoundDrawablesRelativeWithIntrinsicBounds(AppCompatResources.getDrawable(activity!!, R.drawable.ic_password), null, null, null)
    binding?.downloadAccount?.setCompoundDrawablesRelativeWithIntrinsicBounds(AppCompatResources.getDrawable(activity!!, R.drawable.ic_download_account), null, null, null)
    binding?.rewardPoints?.setCompoundDrawablesRelativeWithIntrinsicBounds(AppCompatResources.getDrawable(activity!!, R.drawable.ic_reward_point), null, null, null)
    binding?.transactions?.setCompoundDrawablesRelativeWithIntrinsicBounds(AppCompatResources.getDrawable(activity!!, R.drawable.ic_transaction), null, null, null)
    binding?.logout?.setCompoundDrawablesRelativeWithIntrinsicBounds(AppCompatResources.getDrawable(activity!!, R.drawable.logout), null, null, null)
    binding?.sellerProfile?.setCompoundDrawablesRelativeWithIntrinsicBounds(AppCompatResources.getDrawable(activity!!, R.drawable.seller_profile), null, null, null)
    binding?.sellerDashboard?.setCompoundDrawablesRelativeWithIntrinsicBounds(AppCompatResources.getDrawable(activity!!, R.drawable.seller_dashboard), null, null, null)
    binding?.sellerOrders?.setCompoundDrawablesRelativeWithIntrinsicBounds(AppCompatResources.getDrawable(activity!!, R.drawable.seller_order), null, null, null)
    binding?.facebookButton?.setCompoundDrawablesRelativeWithIntrinsicBounds(AppCompatResources.getDrawable(activity!!, R.drawable.facebook), null, null, null)
    binding?.googlePlusButton?.setCompoundDrawablesRelativeWithIntrinsicBounds(AppCompatResources.getDrawable(activity!!, R.drawable.googleplus), null, null, null)
    binding?.addProduct?.setCompoundDrawablesRelativeWithIntrinsicBounds(AppCompatResources.getDrawable(activity!!, R.drawable.add_product), null, null, null)
    binding?.productList?.setCompoundDrawablesRelativeWithIntrinsicBounds(AppCompatResources.getDrawable(activity!!, R.drawable.product_list), null, null, null)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    // attachToParent is false because the fragment manager adds the returned root to the container
    // itself. The binding must exist before setDashboardIcons runs, or every icon call would do
    // nothing.
    binding = DashboardBinding.inflate(inflater, container, false)
    setDashboardIcons()
    // Skips copying the shared values unless the fragment is attached to an activity.
    if (isAdded) {
      // Both outcomes of the connection check assign the same clickHandler and bottomNavModel.
      if (ConnectionChecker.checkConnection(activity!!, "")) {
        // The cast throws ClassCastException if the host is not MainActivity. A null binding in
        // MainActivity leaves both variables null.
        binding?.clickHandler = (activity as MainActivity).getBinding()?.clickHandler
        binding?.bottomNavModel = (activity as MainActivity).getBinding()?.bottomNavModel
      } else {
        binding?.clickHandler = (activity as MainActivity).getBinding()?.clickHandler
        binding?.bottomNavModel = (activity as MainActivity).getBinding()?.bottomNavModel
      }
    }
    return binding?.root
  }
}
