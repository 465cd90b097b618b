// Stand-in for Hilt's ViewModelComponentBuilder (not public / not served under this name); only the members AppUtils uses.
package components

class ComponentBuilder
