/*
 * Gives activities and fragments their view binding without per-class inflate code. inflateBinding
 * walks from the concrete class up its superclasses and takes the first type argument that is a
 * ViewBinding class. It then calls that class's static inflate(LayoutInflater) by reflection.
 */
package com.solneto.xbqsdk.component.activity

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * Activity whose content view is the view binding named by its type argument.
 */
abstract class VBActivity<VB : ViewBinding> : AppCompatActivity() {
    lateinit var binding: VB

    val context: Context get() = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The search starts from javaClass, the runtime subclass, because VB itself is erased. A
        // class that never fixes VB to a concrete binding makes inflateBinding throw.
        binding = inflateBinding(javaClass, layoutInflater)
        setContentView(binding.root)
    }
}

/**
 * Inflates the ViewBinding class given as type argument somewhere above [type], through its static
 * inflate(LayoutInflater).
 */
@Suppress("UNCHECKED_CAST")
internal fun <VB : ViewBinding> inflateBinding(type: Class<*>, inflater: LayoutInflater): VB {
    var current: Class<*>? = type
    while (current != null) {
        // A type variable in the argument list is not a Class and is skipped. For
        // XbqLoginActivity, the first step already finds XbqActivityLoginBinding in
        // Hilt_XbqLoginActivity<XbqActivityLoginBinding>, while the T in VBActivity<T> never
        // matches.
        val bindingClass = (current.genericSuperclass as? ParameterizedType)?.actualTypeArguments
            ?.firstOrNull { it is Class<*> && ViewBinding::class.java.isAssignableFrom(it) } as Class<*>?
        if (bindingClass != null) {
            // invoke gets null as its receiver because inflate is static. A binding class without
            // inflate(LayoutInflater) throws NoSuchMethodException here.
            return bindingClass.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as VB
        }
        current = current.superclass
    }
    throw IllegalStateException("${type.name} names no ViewBinding")
}
