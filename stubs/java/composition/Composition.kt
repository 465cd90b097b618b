// Stand-in for Lottie's LottieComposition (not public / not served under this name); only the members AppUtils uses.
package composition

class Composition
