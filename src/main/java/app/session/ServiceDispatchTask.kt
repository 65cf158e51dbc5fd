/*
 * Collects every app event with a ServiceShutdownTask made from the service and 1.
 */
package app.session

import broadcast.AppEvents
import pl.pellefen.ggservice.GGService

class ServiceDispatchTask(private val service: GGService) {
    suspend operator fun invoke() {
        AppEvents.events.collect(ServiceShutdownTask(service, 1))
    }
}
