/*
 * Retrofit builds the implementation from these annotations: each method is a suspend POST whose
 * DTO goes out as the request body, and each answer arrives wrapped in DataResponse, so a caller
 * checks success() before using data. User calls carry the token inside their DTO.
 */
package unnamed

import com.solneto.xbqsdk.net.base.BaseDto
import com.solneto.xbqsdk.net.base.DataResponse
import com.solneto.xbqsdk.net.common.dto.FeedbackDto
import com.solneto.xbqsdk.net.common.dto.LoginDto
import com.solneto.xbqsdk.net.common.dto.PayDto
import com.solneto.xbqsdk.net.common.dto.ProductListDto
import com.solneto.xbqsdk.net.common.vo.LoginVO
import com.solneto.xbqsdk.net.common.vo.OrderVO
import com.solneto.xbqsdk.net.common.vo.ProductVO
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The app's server: accounts, system config, feedback, VIP products and orders.
 */
interface CommonApi {
    /**
     * Paths are relative and resolve against the base URL of the Retrofit instance.
     */
    @POST("common/products")
    suspend fun productList(@Body dto: ProductListDto): DataResponse<List<ProductVO>>

    @POST("common/user/register")
    suspend fun register(@Body dto: LoginDto): DataResponse<LoginVO>

    @POST("common/user/login")
    suspend fun login(@Body dto: LoginDto): DataResponse<LoginVO>

    @POST("common/user/info")
    suspend fun userInfo(@Body dto: BaseDto): DataResponse<LoginVO>

    @POST("common/user/logout")
    suspend fun logout(@Body dto: BaseDto): DataResponse<Any>

    @POST("common/user/delete")
    suspend fun deleteAccount(@Body dto: BaseDto): DataResponse<Any>

    @POST("common/feedback")
    suspend fun feedback(@Body dto: FeedbackDto): DataResponse<Any>

    @POST("common/sys_config")
    suspend fun sysConfig(@Body dto: BaseDto): DataResponse<Map<String, String>>

    /**
     * The order can come back unpaid; paid tells whether payment is done.
     */
    @POST("common/pay")
    suspend fun pay(@Body dto: PayDto): DataResponse<OrderVO>
}
