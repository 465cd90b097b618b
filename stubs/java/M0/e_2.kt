// Stand-in for Compose ui-graphics' ImageBitmap under an R8 name (not public / not served under this name); only the members CropResultHandler uses.
package M0

class e_2
