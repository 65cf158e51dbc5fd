/*
 * Turns a stream of motion events on one axis into fling stops and starts on a callback. Each
 * trackMotion call first checks whether the source, device and axis match the previous event; if
 * they don't, it reloads the minimum and maximum fling speeds into flingLimits and treats the
 * event as a new gesture. Velocity comes from a platform VelocityTracker, and below API level 34
 * events from source 4194304 also feed a 20-slot ring buffer kept in PartType.rotaryStates under
 * that tracker. The scaled velocity then decides whether the running fling is stopped and whether
 * a new, clamped one starts.
 */
package app.input;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

import java.util.Map;

public final class FlingVelocityTracker {
    public final Context context;
    /**
     * Obtained lazily on the first event that can fling, and recycled and set to null when the
     * limits rule flinging out.
     */
    public VelocityTracker velocityTracker;
    public final ProfileFragment callback;
    /**
     * Source, device id and axis that the current flingLimits were computed for; -1 marks that
     * none have been computed yet.
     */
    public int lastSource = -1;
    public int lastDeviceId = -1;
    /**
     * Slot 0 holds the minimum fling speed and slot 1 the maximum; Integer.MAX_VALUE in slot 0
     * means no fling is possible for the current key.
     */
    public final int[] flingLimits = {Integer.MAX_VALUE, 0};
    /**
     * Clamped velocity of the last fling the callback accepted, or 0 when it refused; its sign is
     * compared with the next velocity to detect a reversal.
     */
    public float lastVelocity;
    public int axis = -1;


    public FlingVelocityTracker(Context context, ProfileFragment flingCallback) {
        this.context = context;
        this.callback = flingCallback;
    }

    /**
     * Must see every event of a gesture in order, because both the tracker and the ring buffer
     * keep history across calls; switching axis counts as a new key.
     */
    public final void trackMotion(MotionEvent event, int axis) {

        boolean idChanged;

        int source = event.getSource();
        int deviceId = event.getDeviceId();
        int[] flingLimits = this.flingLimits;
        if (this.lastSource == source && this.lastDeviceId == deviceId && this.axis == axis) {
            idChanged = false;
        } else {
            Context context = this.context;
            ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
            int minDeviceId = event.getDeviceId();
            int minSource = event.getSource();
            int sdkInt = Build.VERSION.SDK_INT;
            int minVelocity;
            if (sdkInt >= 34) {
                minVelocity = viewConfiguration.getScaledMinimumFlingVelocity(minDeviceId, axis, minSource);
            } else {
                InputDevice device = InputDevice.getDevice(minDeviceId);
                // Below API level 34, a device with no motion range for this axis and source gets
                // Integer.MAX_VALUE, which disables flinging.
                if (device != null && device.getMotionRange(axis, minSource) != null) {
                    Resources resources = context.getResources();
                    int identifier;
                    // Only source 4194304 with axis 26 looks up a dedicated resource, and -1 is a
                    // local marker that means fall back to the generic ViewConfiguration value.
                    // getIdentifier returns 0 when the resource doesn't exist, and that case, like
                    // a negative size, disables flinging.
                    if (minSource == 4194304 && axis == 26) {
                        identifier = resources.getIdentifier("config_viewMinRotaryEncoderFlingVelocity", "dimen",
                                "android");
                    } else {
                        identifier = -1;
                    }
                    if (identifier == -1) {
                        minVelocity = viewConfiguration.getScaledMinimumFlingVelocity();
                    } else if (identifier != 0) {
                        minVelocity = resources.getDimensionPixelSize(identifier);
                        if (minVelocity < 0) {
                            minVelocity = Integer.MAX_VALUE;
                        }
                    } else {
                        minVelocity = Integer.MAX_VALUE;
                    }
                } else {
                    minVelocity = Integer.MAX_VALUE;
                }
            }

            flingLimits[0] = minVelocity;
            int maxDeviceId = event.getDeviceId();
            int maxSource = event.getSource();
            int maxVelocity;
            if (sdkInt >= 34) {
                maxVelocity = viewConfiguration.getScaledMaximumFlingVelocity(maxDeviceId, axis, maxSource);
            } else {
                InputDevice device = InputDevice.getDevice(maxDeviceId);
                if (device != null && device.getMotionRange(axis, maxSource) != null) {
                    Resources resources = context.getResources();
                    int identifier;
                    if (maxSource == 4194304 && axis == 26) {
                        identifier = resources.getIdentifier("config_viewMaxRotaryEncoderFlingVelocity", "dimen",
                                "android");
                    } else {
                        identifier = -1;
                    }
                    // Same lookup for the maximum, except that each failure yields
                    // Integer.MIN_VALUE.
                    if (identifier == -1) {
                        maxVelocity = viewConfiguration.getScaledMaximumFlingVelocity();
                    } else if (identifier != 0) {
                        maxVelocity = resources.getDimensionPixelSize(identifier);
                        if (maxVelocity < 0) {
                            maxVelocity = Integer.MIN_VALUE;
                        }
                    } else {
                        maxVelocity = Integer.MIN_VALUE;
                    }
                } else {
                    maxVelocity = Integer.MIN_VALUE;
                }
            }

            flingLimits[1] = maxVelocity;
            this.lastSource = source;
            this.lastDeviceId = deviceId;
            this.axis = axis;
            idChanged = true;
        }

        // With no fling possible, any tracker is released so its history doesn't carry into a
        // later key, and the event is otherwise ignored.
        if (flingLimits[0] == Integer.MAX_VALUE) {
            VelocityTracker tracker = this.velocityTracker;
            if (tracker != null) {
                tracker.recycle();
                this.velocityTracker = null;
                return;
            }
        } else {
            if (this.velocityTracker == null) {
                this.velocityTracker = VelocityTracker.obtain();
            }

            VelocityTracker tracker = this.velocityTracker;
            Map rotaryStates = PartType.rotaryStates;
            tracker.addMovement(event);
            // Rotary encoder velocity is tracked here on API levels below 34.
            if (Build.VERSION.SDK_INT < 34 && event.getSource() == 4194304) {
                Map states = PartType.rotaryStates;
                if (!states.containsKey(tracker)) {
                    states.put(tracker, new RotaryVelocityState());
                }

                RotaryVelocityState state = (RotaryVelocityState) states.get(tracker);
                long[] eventTimes = state.eventTimes;
                long eventTime = event.getEventTime();
                // A gap of more than 40 ms since the newest sample starts a fresh series: with a
                // newest sample at 100 ms, an event at 150 ms resets count and velocity before it
                // is stored.
                if (state.count != 0 && eventTime - eventTimes[state.index] > 40L) {
                    state.count = 0;
                    state.velocity = 0.0F;
                }

                // The index advances before the write, so it always points at the newest sample;
                // count stops at 20 while the oldest slots are overwritten.
                int index = state.index = (state.index + 1) % 20;
                int count = state.count;
                if (count != 20) {
                    count++;
                    state.count = count;
                }

                state.axisValues[index] = event.getAxisValue(26);
                eventTimes[state.index] = eventTime;
            }

            tracker.computeCurrentVelocity(1000, Float.MAX_VALUE);
            RotaryVelocityState state = (RotaryVelocityState) PartType.rotaryStates.get(tracker);
            if (state != null) {
                float[] axisValues = state.axisValues;
                long[] eventTimes = state.eventTimes;
                int count = state.count;
                float velocity;
                if (count >= 2) {
                    int lastIndex = state.index;
                    count--;
                    // Oldest retained slot: with index 5 and count 3, count becomes 2 and start is
                    // (5 + 20 - 2) % 20 = 3, so slots 3, 4 and 5 are used.
                    int start = (lastIndex + 20 - count) % 20;
                    long lastTime = eventTimes[lastIndex];
                    long startTime;
                    // Drop samples older than 100 ms.
                    while (true) {
                        startTime = eventTimes[start];
                        if (lastTime - startTime <= 100L) {
                            break;
                        }
                        // Shrinking state.count makes the drop permanent; the loop ends at the
                        // newest sample at the latest, since its age is 0.
                        state.count--;
                        start++;
                        start %= 20;
                    }

                    int remaining = state.count;
                    if (remaining >= 2) {
                        // With two samples the velocity is the newer sample's value divided by the
                        // time between the two, per millisecond; equal times give 0 instead of a
                        // division by zero.
                        if (remaining == 2) {
                            start++;
                            int next = start % 20;
                            long nextTime = eventTimes[next];
                            if (startTime == nextTime) {
                                velocity = 0.0F;
                            } else {
                                velocity = axisValues[next] / (nextTime - startTime);
                            }
                        } else {
                            // With three or more samples, each interval adds to an energy-like
                            // sum. The previous velocity is recovered as the square root of twice
                            // the sum, and the sum grows by |v| times the change in v. The first
                            // interval is halved, intervals with equal times are skipped, and the
                            // oldest sample supplies only its time. Example: times 0, 10 and 20 ms
                            // with values x, 5 and 5 give v = 0.5 twice, so the sum is 0.25,
                            // halved to 0.125, then unchanged, and the result is sqrt(0.25) = 0.5
                            // per ms, or 500 per second.
                            float work = 0.0F;
                            int i = 0;
                            int samples = 0;
                            float sign;
                            while (true) {
                                int limit = state.count - 1;
                                sign = 1.0F;
                                if (i >= limit) {
                                    break;
                                }
                                int current = i + start;
                                long currentTime = eventTimes[current % 20];
                                int next = (current + 1) % 20;
                                if (eventTimes[next] != currentTime) {
                                    samples++;
                                    if (work < 0.0F) {
                                        sign = -1.0F;
                                    }
                                    float previousVelocity = sign * (float) Math.sqrt(Math.abs(work) * 2.0F);
                                    float currentVelocity = axisValues[next] / (eventTimes[next] - currentTime);
                                    work += Math.abs(currentVelocity) * (currentVelocity - previousVelocity);
                                    if (samples == 1) {
                                        work *= 0.5F;
                                    }
                                }
                                i++;
                            }
                            velocity = (work < 0.0F ? -1.0F : sign) * (float) Math.sqrt(Math.abs(work) * 2.0F);
                        }
                    } else {
                        velocity = 0.0F;
                    }
                } else {
                    velocity = 0.0F;
                }

                if ((state.velocity = velocity * 1000) < -Math.abs(Float.MAX_VALUE)) {
                    state.velocity = -Math.abs(Float.MAX_VALUE);
                } else if (state.velocity > Math.abs(Float.MAX_VALUE)) {
                    state.velocity = Math.abs(Float.MAX_VALUE);
                }
            }

            float axisVelocity;
            // Below API level 34, axes 0 and 1 use the tracker's own X and Y velocity; any other
            // axis reads the ring-buffer state, and only axis 26 gets a non-zero value from it.
            if (Build.VERSION.SDK_INT >= 34) {
                axisVelocity = tracker.getAxisVelocity(axis);
            } else if (axis == 0) {
                axisVelocity = tracker.getXVelocity();
            } else if (axis == 1) {
                axisVelocity = tracker.getYVelocity();
            } else {
                RotaryVelocityState rotaryState = (RotaryVelocityState) PartType.rotaryStates.get(tracker);
                axisVelocity = rotaryState != null && axis == 26 ? rotaryState.velocity : 0.0F;
            }

            ProfileFragment callback = this.callback;
            float scaledVelocity = callback.getScaledScrollFactor() * axisVelocity;
            float signum = Math.signum(scaledVelocity);
            // Stops the running fling when the key changed or the direction reversed. A zero
            // velocity never counts as a reversal, but after a refused or absent fling
            // (lastVelocity 0) any non-zero velocity also triggers a stop.
            if (idChanged || signum != Math.signum(this.lastVelocity) && signum != 0.0F) {
                callback.stopFling();
            }

            // Below the minimum speed nothing starts and lastVelocity is kept. Otherwise the
            // velocity is clamped to plus or minus the maximum, so with a maximum of 8000 a scaled
            // velocity of -12000 becomes -8000.
            if (!(Math.abs(scaledVelocity) < flingLimits[0])) {
                int maxVelocity = flingLimits[1];
                float clamped = Math.max(-maxVelocity, Math.min(scaledVelocity, maxVelocity));
                this.lastVelocity = callback.startFling(clamped) ? clamped : 0.0F;
                return;
            }
        }
    }

}
