// Stand-in for Hilt's fragment component as its view-model factory entry point reads it (not public / not served under this name); only the members AppUtils uses.
package di

interface FragmentComponent {
    val parent: ActivityComponent
}
