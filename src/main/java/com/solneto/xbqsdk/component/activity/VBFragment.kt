/*
 * The fragment counterpart of VBActivity: onCreateView builds the binding through the same
 * inflateBinding walk and returns its root.
 */
package com.solneto.xbqsdk.component.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Fragment whose view is the view binding named by its type argument.
 */
abstract class VBFragment<VB : ViewBinding> : Fragment() {
    lateinit var binding: VB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // binding is replaced each time the view is created. Reading it before the first
        // onCreateView throws, since it is lateinit.
        binding = inflateBinding(javaClass, inflater)
        return binding.root
    }
}
