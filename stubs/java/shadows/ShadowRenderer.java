// Stand-in for Material's ShadowRenderer under the name acknowledge.PathGroup uses; no members are used.
package shadows;

public class ShadowRenderer {
}
