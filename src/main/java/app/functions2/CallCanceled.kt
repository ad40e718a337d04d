package app.functions2

import retrofit2.Call

/** Whether the call was canceled: Retrofit's Call.isCanceled. */
internal fun Call<*>.f(): Boolean = isCanceled
