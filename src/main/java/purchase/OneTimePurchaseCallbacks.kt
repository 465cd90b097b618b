package purchase

/** What MainActivity hands the one-time offer screen before starting it. */
object OneTimePurchaseCallbacks {
    @JvmStatic var purchaseCallback: Any? = null
    @JvmStatic var packageName: String? = null
    @JvmStatic var closeCallback: Any? = null
}
