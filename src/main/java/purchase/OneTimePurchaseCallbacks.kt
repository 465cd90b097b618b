package purchase

import app.solver.MainMenuBillingHandler

/** What MainActivity hands the one-time offer screen before starting it. */
object OneTimePurchaseCallbacks {
    @JvmStatic var purchaseCallback: MainMenuBillingHandler? = null
    @JvmStatic var packageName: String? = null
    @JvmStatic var closeCallback: MainMenuBillingHandler? = null
}
