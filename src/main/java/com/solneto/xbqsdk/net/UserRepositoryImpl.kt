/*
 * Calls CommonApi and mirrors the results into AppState. Every change to the stored login goes
 * through save, which also posts UserInfoChanged. The token for authenticated calls is read from
 * that store on each use. The sync methods return a Job on a private IO scope, while login,
 * register and the rest suspend in the caller.
 */
package com.solneto.xbqsdk.net

import com.solneto.xbqsdk.core.event.UserInfoChanged
import com.solneto.xbqsdk.net.base.BaseDto
import com.solneto.xbqsdk.net.base.DataResponse
import com.solneto.xbqsdk.net.common.dto.FeedbackDto
import com.solneto.xbqsdk.net.common.dto.LoginDto
import com.solneto.xbqsdk.net.common.dto.PayDto
import com.solneto.xbqsdk.net.common.vo.LoginVO
import com.solneto.xbqsdk.net.common.vo.ProductVO
import com.solneto.xbqsdk.net.constants.PayTypeEnum
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import unnamed.AppState
import unnamed.CommonApi
import unnamed.UserRepository

/**
 * The user's account through CommonApi. The syncs run in the background and keep the stored state
 * when the server can't be reached.
 */
class UserRepositoryImpl(private val api: CommonApi) : UserRepository {

    /**
     * SupervisorJob keeps one failed sync from cancelling the others, and the handler prints an
     * uncaught exception instead of letting it reach the thread.
     */
    private val scope = CoroutineScope(
        SupervisorJob() + Dispatchers.IO + CoroutineExceptionHandler { _, e -> e.printStackTrace() }
    )

    /**
     * The token is read fresh on each use, so it is null whenever nobody is logged in.
     */
    private val token get() = AppState.getLoginInfo()?.token

    private fun save(user: LoginVO?) {
        AppState.saveLoginInfo(user)
        EventBus.getDefault().post(UserInfoChanged())
    }

    override fun syncUserInfo() = scope.launch {
        // With nobody logged in there is nothing to sync, and the stored state stays as it is.
        val token = token ?: return@launch
        val r = api.userInfo(BaseDto(token))
        // A token the server no longer knows (logged out or deleted elsewhere) ends the login.
        save(if (r.success()) r.data else null)
    }

    override fun syncConfig() = scope.launch {
        val r = api.sysConfig(BaseDto())
        // A failed reply keeps the stored config; a success without data throws here, and the
        // scope's handler prints it.
        if (r.success()) AppState.saveSysConfig(r.data!!)
    }

    override suspend fun register(userName: String, password: String) =
        api.register(LoginDto(userName, password)).also { if (it.success()) save(it.data) }

    override suspend fun login(userName: String, password: String) =
        api.login(LoginDto(userName, password)).also { if (it.success()) save(it.data) }

    /** Ends the login here even when the server can't be reached. */
    override suspend fun logout() {
        // runCatching swallows any failure of the server call, so save(null) below always runs.
        token?.let { runCatching { api.logout(BaseDto(it)) } }
        save(null)
    }

    /**
     * Only a successful delete clears the stored user; a failure leaves the login in place.
     */
    override suspend fun deleteAccount() =
        api.deleteAccount(BaseDto(token)).also { if (it.success()) save(null) }

    override suspend fun feedback(content: String) = api.feedback(FeedbackDto(token, content))

    override suspend fun pay(product: ProductVO, payType: PayTypeEnum) =
        api.pay(PayDto(token, product.id, payType.name)).also {
            // A paid order re-reads the user, and join waits for that sync, so the stored user is
            // refreshed by the time pay returns.
            if (it.success() && it.data!!.paid) syncUserInfo().join()
        }
}
