/*
 * Holds an installation id and its auth token; toString prints both fields.
 */
package alerts

data class InstallationId(val fid: String?, val authToken: String?) {
    override fun toString(): String {
        return "FirebaseInstallationId(fid=" + fid + ", authToken=" + authToken + ')'
    }
}
