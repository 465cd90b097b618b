// Stand-in for the type of Compose runtime's Composer.Empty marker under its R8 name (not public / not served under this name); only the members SubjectChangeContent uses.
package t0

class O_2
