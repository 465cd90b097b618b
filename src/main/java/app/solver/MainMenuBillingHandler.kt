/*
 * Serves MainActivity as the listener for its navigation bar and for purchase queries, and adds
 * two helpers. Selecting or reselecting an item navigates through the activity's NavController.
 * restartActivity relaunches MainActivity in a fresh task, and scheduleDailyNotification registers
 * a repeating daily broadcast alarm. A purchase query response records an ad-removal purchase as a
 * boolean in the view model's preferences. Exceptions on these paths are caught and logged or
 * printed rather than thrown to the caller.
 */
package app.solver

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.view.MenuItem
import androidx.core.content.ContextCompat
import androidx.navigation.ui.NavigationUI
import com.google.android.material.navigation.NavigationBarView
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.aravind.onetimepurchase.notification.sendNotification
import homework.ai.helper.assistant.ui.main.MainActivity
import java.util.Calendar
import logging.AppLog

class MainMenuBillingHandler(val activity: MainActivity) : NavigationBarView.OnItemSelectedListener,
    NavigationBarView.OnItemReselectedListener, PurchasesResponseListener {
    override fun onNavigationItemReselected(item: MenuItem) {
        // Reselecting the current tab runs the same navigation, so it also pops back to that tab's
        // destination.
        onNavigationItemSelected(item)
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        var handled = true
        try {
            val navController = activity.navController
            NavigationUI.onNavDestinationSelected(item, navController)
            // Pops to the item's own id, not inclusive and without saving state, so any screens
            // stacked above that destination are dropped; this relies on menu item ids matching
            // destination ids, as onNavDestinationSelected above does.
            navController.popBackStack(item.itemId, false, false)
        } catch (e: Exception) {
            AppLog.logger.error(e)
            // Returning false tells the navigation bar not to show the item as selected.
            handled = false
        }
        return handled
    }

    fun restartActivity(context: Context?) {
        try {
            val intent = Intent(context, MainActivity::class.java)
            // CLEAR_TASK together with NEW_TASK discards the current task, so the new MainActivity
            // becomes its only activity.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            activity.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // finish runs in finally, so the current activity closes even when starting the new
            // one failed.
            activity.finish()
        }
    }

    fun scheduleDailyNotification() {
        try {
            val logger = AppLog.logger
            logger.debug("sendOneTimeNotification is inside listener ")
            // POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions
            // schedule without a check.
            if (Build.VERSION.SDK_INT < 33 || ContextCompat.checkSelfPermission(
                    activity,
                    "android.permission.POST_NOTIFICATIONS"
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // The calendar is left at the current moment, so the first alarm is due
                // immediately and later ones follow roughly once a day.
                val calendarMorning = Calendar.getInstance()
                logger.debug("morning " + calendarMorning.timeInMillis + " , " + calendarMorning.time)
                val intent = Intent(activity, sendNotification::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                // A fixed request code of 106 with FLAG_UPDATE_CURRENT gives every call a matching
                // PendingIntent, so setRepeating replaces the earlier alarm instead of adding
                // another.
                val pendingIntent = PendingIntent.getBroadcast(
                    activity,
                    106,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
                val alarmManager = activity.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                alarmManager.setRepeating(
                    AlarmManager.RTC_WAKEUP,
                    calendarMorning.timeInMillis,
                    AlarmManager.INTERVAL_DAY,
                    pendingIntent
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: List<Purchase>) {
        try {
            val it = purchases.iterator()
            while (it.hasNext()) {
                val purchase = it.next()
                // A purchase counts only when it is PURCHASED and its products include the SKU
                // stored under AD_REMOVAL_IAP_SKU; if that key is missing, getString returns null
                // and contains(null) is false, so nothing is recorded.
                if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED &&
                    purchase.products.contains(
                        activity.mainViewModel.prefs.preferences.getString(
                            "AD_REMOVAL_IAP_SKU",
                            null
                        )
                    )
                ) {
                    // The flag is only ever set to true here; no branch clears it when the
                    // purchase is absent.
                    val editor =
                        activity.mainViewModel.prefs.preferences.edit().apply {
                            putBoolean("REMOVE_ADS_PURCHASE", true)
                        }
                    editor.apply()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
