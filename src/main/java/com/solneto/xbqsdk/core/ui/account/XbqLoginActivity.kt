/*
 * Hosts both account pages and owns the one network call they make. The fragments read their
 * fields and pass a UserRepository member, login or register, to submit. submit calls it on the
 * injected repository inside launchInLifecycle and reacts to the reply.
 */
package com.solneto.xbqsdk.core.ui.account

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.kongzue.dialogx.dialogs.PopTip
import com.solneto.xbqsdk.databinding.XbqActivityLoginBinding
import com.solneto.xbqsdk.net.base.DataResponse
import com.solneto.xbqsdk.net.common.vo.LoginVO
import com.solneto.xbqsdk.util.coroutine.launchInLifecycle
import javax.inject.Inject
import unnamed.UserRepository

/**
 * The account screen: a pager with the login page (0) and the register page (1). Either one, on
 * success, stores the user (the repository posts UserInfoChanged) and closes the screen; otherwise
 * the server's message is shown.
 */
open class XbqLoginActivity : Hilt_XbqLoginActivity<XbqActivityLoginBinding>() {
    @Inject
    lateinit var userRepository: UserRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.imgBack.setOnClickListener { finish() }
        // Swiping is off, so pages change only through the fragments' links calling
        // setCurrentItem.
        binding.viewPager.isUserInputEnabled = false
        // The adapter is tied to this activity; createFragment builds a new page whenever the
        // pager asks, position 0 for login and 1 for register.
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = 2

            override fun createFragment(position: Int): Fragment =
                if (position == 0) XbqLoginFragment() else XbqRegisterFragment()
        }
    }

    /**
     * account is a member reference such as UserRepository::login and is called with
     * userRepository as its receiver, so one method serves both pages.
     */
    fun submit(account: suspend UserRepository.(String, String) -> DataResponse<LoginVO>, userName: String, password: String) =
        launchInLifecycle {
            val r = userRepository.account(userName, password)
            // On success the screen closes; storing the user and posting UserInfoChanged happen
            // inside the repository.
            if (r.success()) finish() else PopTip.show(r.message)
        }
}
