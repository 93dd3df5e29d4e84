/*
 * Shows membership plans and starts payment for the chosen one. The screen sets up a transparent
 * status bar and its buttons, and hides payment buttons based on system config. It then fetches
 * the product list in a lifecycle-bound coroutine and fills the adapter. Selection lives in the
 * adapter's selectedPosition: row clicks update it, and the buy buttons read it to pick the plan
 * they pass to pay.
 */
package com.pelriza.mapvr_ui674.vip

import android.content.Intent
import android.os.Bundle
import androidx.core.view.isGone
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.kongzue.dialogx.dialogs.PopTip
import com.pelriza.mapvr_ui674.databinding.ActivityVipBinding
import com.solneto.xbqsdk.XbqSdk
import com.solneto.xbqsdk.component.recyleview.LinearSpaceDecoration
import com.solneto.xbqsdk.net.common.dto.ProductListDto
import com.solneto.xbqsdk.net.constants.PayTypeEnum
import com.solneto.xbqsdk.net.constants.SysConfigEnum
import com.solneto.xbqsdk.util.coroutine.launchInLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AppState
import unnamed.CommonApi
import unnamed.StatusBarUtils
import unnamed.onClick

@AndroidEntryPoint
class VipActivity : Hilt_VipActivity() {
    lateinit var binding: ActivityVipBinding
    val adapter by lazy { VipAdapter() }
    companion object {
        const val DEFAULT_INDEX = 0
    }

    @Inject lateinit var commonapi: CommonApi

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVipBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // 沉浸式状态栏，内容下移状态栏高度
        ImmersionBar.with(this).let {
            it.transparentStatusBar()
            it.statusBarDarkFont(false)
            binding.root.apply {
                val statusBarHeight = StatusBarUtils.getStatusBarHeight()
                setPadding(0, statusBarHeight, 0, 0)
            }
            it.init()
        }

        binding.imgBack.onClick {
            finish()
        }

        binding.tvVipAgreement.onClick {
            XbqSdk.vipAgreementIntent(this).apply {
                // The agreement screen is started as a new task.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }.let {
                startActivity(it)
            }
        }
        binding.btnBuyWeixin.onClick {
            // With an empty list no plan is taken and the user is prompted to choose one;
            // otherwise the plan at selectedPosition is used, which starts at 0, so the first plan
            // counts as chosen without a click.
            val ins = if (adapter.itemCount <= 0) null
            else adapter.getItem(adapter.selectedPosition)
            if (ins == null) PopTip.show("请选择会员套餐")
            else pay(ins, PayTypeEnum.WXPAY_APP)
        }
        binding.btnBuyZhifubao.onClick {
            val ins = if (adapter.itemCount <= 0) null
            else adapter.getItem(adapter.selectedPosition)
            if (ins == null) PopTip.show("请选择会员套餐")
            else pay(ins, PayTypeEnum.ALIPAY_APP)
        }

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.addItemDecoration(
            LinearSpaceDecoration(
                0f,
                0f,
                0f,
                0f,
                RecyclerView.VERTICAL,
                64
            )
        )
        // After storing the position, every row is redrawn so the previously selected row also
        // loses its selected state.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.selectedPosition = position
            adapter.notifyDataSetChanged()
        }

        // Net effect: the Alipay button is hidden when DISABLE_ALIPAY is true, and the WeChat
        // button is hidden when WX_APPID is empty.
        val disableAlipay = !AppState.getConfigBoolean(SysConfigEnum.DISABLE_ALIPAY)
        val disableWx = AppState.getConfigString(SysConfigEnum.WX_APPID).isNotEmpty()
        binding.btnBuyWeixin.isGone = !disableWx
        binding.btnBuyZhifubao.isGone = !disableAlipay
        // 开始请求数据
        launchInLifecycle {
            // Without a featureName the plans for MAP_VR are requested, the same key that isVip
            // checks.
            val feat = featureName ?: "MAP_VR"
            val dto = ProductListDto(feat)
            val r1 = commonapi.productList(dto)
            // On success the fetched products replace the list contents; on failure the server's
            // message is shown and the list stays as it was.
            if (r1.success()) adapter.setList(r1.data!!)
            else PopTip.show(r1.message)
        }
    }


}
