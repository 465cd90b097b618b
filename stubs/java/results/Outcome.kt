// Stand-in for a future's completion outcome (not public / not served under this name); only the members AppUtils uses.
package results

class Outcome
