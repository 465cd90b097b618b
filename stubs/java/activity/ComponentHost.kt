// Stand-in for androidx.activity's ComponentActivity as Hilt's view-model factories take it (not public / not served under this name); only the members AppUtils uses.
package activity

class ComponentHost
