// Stand-in for Compose ui's MeasurePolicy under an R8 name (not public / not served under this name); only the members SubjectChangeContent uses.
package f0

class X_2
