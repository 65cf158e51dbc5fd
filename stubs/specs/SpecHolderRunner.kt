// Stand-in for Compose's bring-into-view responder: runs a request (nothing scrolls here).
package specs

interface SpecHolderRunner {
    suspend fun execute(request: Any?) {}
}
