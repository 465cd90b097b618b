// Stand-in name for androidx.compose.ui.Modifier, used under this name by SubjectChangeContent, ThemeDispatch, UploadScreenContent.
package F0

typealias m_2 = androidx.compose.ui.Modifier
