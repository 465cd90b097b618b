// Stand-in for Compose ui-text's FontStyle (not public / not served under this name); only the members PremiumItemLambda uses.
package font

class Style(val value: Int)
