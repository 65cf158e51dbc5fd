/*
 * Turns accelerometer readings into a shake signal that starts the roulette through the attached
 * listener's fragment. onSensorChanged accepts at most one reading per 50 ms and passes it to
 * computeShakeLevel, which keeps a counter from 0 to 7 that rises on strong changes and falls on
 * weak ones. A shake begins when the counter reaches 3 and ends only when it returns to 0 under
 * the lower threshold. This gap keeps the state from flickering.
 */
package app.roulette

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import kotlin.math.abs

class ShakeDetector(context: Context) : SensorEventListener {
    @JvmField var shaking = false
    @JvmField var lastShakeTime = 0L
    @JvmField var lastAcceleration = 0f
    @JvmField var shakeCount = 0
    @JvmField var listener: handlers.FutureHolder? = null
    @JvmField val sensorManager = context.applicationContext.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    @JvmField val accelerometer: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
    @JvmField var registered = false

    fun computeShakeLevel(acceleration: Float, threshold: Double, elapsed: Long): Int {
        // Change per millisecond: going from 2 to 20 over 60 ms gives 0.3. That is not above the
        // 0.3 start threshold, so the counter falls.
        val shake = abs(acceleration - lastAcceleration) / elapsed
        lastAcceleration = acceleration
        val newShakeCount = if (shake > threshold)
            shakeCount.plus(1).coerceAtMost(7)
        else
            shakeCount.minus(1).coerceAtLeast(0)
        shakeCount = newShakeCount
        return newShakeCount
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) = Unit
    override fun onSensorChanged(event: SensorEvent) {
        val now = System.currentTimeMillis()
        val elapsed = now - lastShakeTime
        // Readings within 50 ms of the last accepted one are dropped, which also keeps elapsed
        // above zero for the division.
        if (elapsed <= 50L) return
        lastShakeTime = now
        // Only the x and y axes are summed; z is ignored.
        val magnitude = event.values[0] + event.values[1]
        if (!shaking && computeShakeLevel(magnitude, 0.3, elapsed) == 3) {
            shaking = true
            listener?.let { (it.target as RouletteSearchBaseFragment).getViewModel().startRoulette(true) }
        } else if (shaking && computeShakeLevel(magnitude, 0.05, elapsed) == 0) {
            shaking = false
        }
    }
}
