// Stand-in for the profile screen's R8-merged notification-settings callback class (not in the tree); only the members NotificationSettingsLambda uses.
package F8

abstract class a_2
