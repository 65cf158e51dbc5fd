/*
 * Fills the activity's container with one row per notification service. The
 * NotificationCenterLoader work runs alongside the service fetch. If the fetch fails, a toast is
 * shown and the container is left as it was. Otherwise the old rows are removed and each service
 * gets a freshly inflated row with its icon, texts, checkbox state and listeners.
 */
package pl.pellefen.notificationcenter

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.get
import images.ImageLoadListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import app.roulette.ClickDispatcher
import N7.ConnectionHandle
import pl.pellefen.R

internal class ServiceListLoader(
    private val activity: NotificationCenterActivity,
    private val scope: CoroutineScope,
) {

    suspend fun load() {
        // Started with async so it overlaps the network fetch below, and awaited only once the
        // service list has arrived.
        val cacheLoader = scope.async(Dispatchers.Default) { NotificationCenterLoader(activity, null).o(Unit) as ConnectionHandle }
        val handler = activity.notificationCenterService
        val services = withContext(Dispatchers.Default) { ServiceListFetcher(handler).execute() }
        if (services == null) {
            Toast.makeText(activity, R.string.service_operation_failed, Toast.LENGTH_SHORT).show()
            return
        }
        val loader = cacheLoader.await()
        val container = activity.container
        val inflater = activity.layoutInflater
        container.removeAllViews()

        for (service in services) {
            // Inflating with a root attaches the new row to the container, so the row just added
            // is the container's last child.
            inflater.inflate(R.layout.notification_service_item, container)
            val item = container[container.childCount - 1]
            val iconView = item.findViewById<ImageView>(R.id.Service_img)
            val nameView = item.findViewById<TextView>(R.id.Service_txt)
            val descView = item.findViewById<TextView>(R.id.Service_desc)
            val checkBox = item.findViewById<CheckBox>(R.id.Service_action)

            item.tag = service.serviceVisibleName
            item.setOnClickListener(ClickDispatcher(17, checkBox))

            val ib = loader.load(service.iconUrl)
            ib.setListener(ImageLoadListener(0))
            ib.into(iconView, null)

            nameView.text = service.serviceVisibleName
            descView.text = service.description
            checkBox.isChecked = service.isActive
            // INVISIBLE rather than GONE keeps the checkbox's layout space when it is hidden.
            checkBox.visibility = if (service.isCheckBoxVisible) View.VISIBLE else View.INVISIBLE
            // The listener is attached after isChecked is set, so applying the initial state does
            // not fire it.
            checkBox.setOnCheckedChangeListener(ServiceToggleListener(activity, item, service))
        }
        container.visibility = View.VISIBLE
    }
}
