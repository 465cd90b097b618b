// Stand-in for kotlin.Unit's INSTANCE as the compiled code reads it (not public / not served under this name); only the members PremiumItemLambda, PremiumScreenBody use.
package core

object UnitValue {
    val INSTANCE: Unit = Unit
}
