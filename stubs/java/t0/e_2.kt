// Stand-in for Compose runtime's Applier under its R8 name (not public / not served under this name); only the members NotificationSettingsLambda, SubjectChangeContent use.
package t0

interface e_2
