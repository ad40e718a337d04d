@file:JvmName("ApplicationContextModules")

package top.valromex.donghova.app

import android.content.Context
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory

/** The application context, as Dagger's generated factory reads it from the module. */
internal fun ApplicationContextModule.provideContext(): Context =
    ApplicationContextModule_ProvideContextFactory.provideContext(this)
