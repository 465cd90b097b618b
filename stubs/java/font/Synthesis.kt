// Stand-in for Compose ui-text's FontSynthesis (not public / not served under this name); only the members PremiumItemLambda uses.
package font

class Synthesis(val value: Int)
