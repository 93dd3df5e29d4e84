/*
 * Declares the account operations as suspend functions that return the server's DataResponse,
 * carrying LoginVO, OrderVO or an untyped body. logout returns nothing. The interface also
 * inherits the two sync calls of UserLocalDataSource.
 */
package unnamed

import com.solneto.xbqsdk.net.base.DataResponse
import com.solneto.xbqsdk.net.common.vo.LoginVO
import com.solneto.xbqsdk.net.common.vo.OrderVO
import com.solneto.xbqsdk.net.common.vo.ProductVO
import com.solneto.xbqsdk.net.constants.PayTypeEnum

/**
 * The user's account on the app's server; every change is stored in AppState and posted as UserInfoChanged.
 */
interface UserRepository : UserLocalDataSource {
    suspend fun register(userName: String, password: String): DataResponse<LoginVO>
    suspend fun login(userName: String, password: String): DataResponse<LoginVO>
    suspend fun logout()
    suspend fun deleteAccount(): DataResponse<Any>
    suspend fun feedback(content: String): DataResponse<Any>
    /**
     * Takes the chosen product and payment method. The answer carries the created order.
     */
    suspend fun pay(product: ProductVO, payType: PayTypeEnum): DataResponse<OrderVO>
}
