// Stand-in for Compose foundation's text field state under an R8 name (not public / not served under this name); only the members UploadScreenContent uses.
package n0

class J_2
