// Stand-in for Compose foundation-layout's Arrangement.SpacedAligned under an R8 name (not public / not served under this name); only the members SubjectChangeContent uses.
package f0

class g_2(space: Float)
