package app.premium2

/** A profile row's click action (ProfileActionHandler). */
typealias PremiumAction = () -> Any?
