/*
 * Each sync call hands back the Job of the work it launched, so a caller can join or cancel it.
 */
package unnamed

import kotlinx.coroutines.Job

/**
 * Refreshes the stored user and system config from the server; each call starts the work and returns.
 */
interface UserLocalDataSource {
    fun syncUserInfo(): Job
    fun syncConfig(): Job
}
