// Stand-in for Compose ui-text's TextAlign under an R8 name (not public / not served under this name); only the members NotificationSettingsLambda uses.
package v1

class i_2(val value: Int)
