package app.network

import okhttp3.Interceptor
import okhttp3.Response

/** The dictionary API needs no credentials: requests go out as they are. */
class AuthInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
