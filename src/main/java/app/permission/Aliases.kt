package app.permission

/*
 * Names UiActionLambda uses for existing classes (kept as aliases so its lines stay).
 */

/** The storage-permission probe; the tree's class is PermissionStateUpdater. */
typealias PermissionCheckLambda = PermissionStateUpdater
