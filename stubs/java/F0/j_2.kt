// Stand-in for Compose ui's Modifier companion holder under an R8 name (not public / not served under this name); only the members CameraPermissionContent, NotificationSettingsLambda, OptionListContent, SubjectChangeContent use.
package F0

object j_2 {
    val b: m_2 = androidx.compose.ui.Modifier
}
