/*
 * A register page that mirrors the login page. It first checks locally that both password fields
 * match, then passes the name and password to the host's submit with UserRepository::register.
 */
package com.solneto.xbqsdk.core.ui.account

import android.os.Bundle
import android.view.View
import com.kongzue.dialogx.dialogs.PopTip
import com.solneto.xbqsdk.component.activity.VBFragment
import com.solneto.xbqsdk.databinding.XbqFragmentRegisterBinding
import unnamed.UserRepository

/**
 * Register page of XbqLoginActivity: the password is typed twice; its link goes back to the login page.
 */
class XbqRegisterFragment : VBFragment<XbqFragmentRegisterBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val host = requireActivity() as XbqLoginActivity
        binding.btnRegister.setOnClickListener {
            val password = binding.etPassword.text.toString()
            // The fields are compared untrimmed, so a trailing space in one of them counts as a
            // mismatch and no request is sent.
            if (password != binding.etPasswordAgain.text.toString()) {
                PopTip.show("两次输入的密码不一致")
            } else {
                // The name is trimmed as on the login page; the password goes as typed.
                host.submit(UserRepository::register, binding.etUserName.text.toString().trim(), password)
            }
        }
        // Position 0 is the login page in XbqLoginActivity's adapter.
        binding.tvToLogin.setOnClickListener { host.binding.viewPager.setCurrentItem(0, true) }
    }
}
