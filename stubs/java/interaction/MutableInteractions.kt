// Stand-in for Compose foundation's MutableInteractionSource (not public / not served under this name); only the members PremiumItemLambda uses.
package interaction

class MutableInteractions
