// Stand-in for Compose foundation-layout's FlowRowScope under an R8 name (not public / not served under this name); only the members FlowRowItemsContent uses.
package f0

class J_2
