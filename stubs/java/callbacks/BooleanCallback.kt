// Stand-in for the profile screen's R8-merged switch-change lambda class (not in the tree); only the members PremiumScreenBody uses.
package callbacks

abstract class BooleanCallback : (Any?) -> Any?
