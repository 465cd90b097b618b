// Stand-in for Hilt's activity component as its view-model factory entry point reads it (not public / not served under this name); only the members AppUtils uses.
package di

interface ActivityComponent {
    class FactoryParts(val builder: Any?, val keys: Any?)

    fun factoryParts(): FactoryParts
}
