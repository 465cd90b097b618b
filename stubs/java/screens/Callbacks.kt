// Stand-in for the camera flow's crop and question callbacks holder (not in the tree); only the members AppUtils uses.
package screens

class Callbacks
