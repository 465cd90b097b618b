// Stand-in for Lottie's JsonReader (not public / not served under this name); only the members AppUtils uses.
package json

class StreamReader
