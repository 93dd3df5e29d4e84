/*
 * A login page with no logic of its own: it reads its two fields and hands them to the hosting
 * XbqLoginActivity, which also owns the pager it turns.
 */
package com.solneto.xbqsdk.core.ui.account

import android.os.Bundle
import android.view.View
import com.solneto.xbqsdk.component.activity.VBFragment
import com.solneto.xbqsdk.databinding.XbqFragmentLoginBinding
import unnamed.UserRepository

/**
 * Login page of XbqLoginActivity; its link turns to the register page.
 */
class XbqLoginFragment : VBFragment<XbqFragmentLoginBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws unless the host is XbqLoginActivity, whose submit and pager this page
        // uses.
        val host = requireActivity() as XbqLoginActivity
        binding.btnLogin.setOnClickListener {
            // Only the user name is trimmed; the password is sent exactly as typed.
            host.submit(UserRepository::login, binding.etUserName.text.toString().trim(), binding.etPassword.text.toString())
        }
        binding.tvToRegister.setOnClickListener { host.binding.viewPager.setCurrentItem(1, true) }
    }
}
