// Stand-in for Compose foundation's LazyItemScope under an R8 name (not public / not served under this name); only the members OptionListContent uses.
package g0

class c_2
