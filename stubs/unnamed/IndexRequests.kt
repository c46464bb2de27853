// Replacement of outside code (analytics SDK's view indexer) with a sign-in stand-in: a settable access token.
package unnamed

import android.os.Bundle

object IndexRequests {
    @JvmField
    var accessToken: String? = null

    fun currentAccessToken(): String? = accessToken

    fun buildIndexRequest(text: String, token: String?, appId: String): ServerRequest {
        val params = Bundle()
        params.putString("tree", text)
        return ServerRequest(token, "$appId/app_indexing", params, HttpMethod.POST, null)
    }
}
