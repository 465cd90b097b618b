// Stand-in for Compose ui-text's input option under an R8 name (not public / not served under this name); only the members UploadScreenContent uses.
package v1

class h_2
