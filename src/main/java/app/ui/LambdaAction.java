/*
 * Bundles nine unrelated callbacks behind one Function2. Each is chosen by kind and fed by four
 * captured objects plus the single invoke argument. Kind 0 registers a key and returns a disposer.
 * Kinds 1, 2 and 7 are per-frame animation steps that stop the animation through runningState and
 * onCancel. Kind 3 sums measured item sizes along the layout orientation. Kind 4 installs a
 * tracker binding, kind 5 starts a text input session, kind 6 adds a lazy row interval, and the
 * default advances a transition group from frame times.
 */
package app.ui;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.animation.Animatable;
import app.animation.AnimationScope;
import app.animation.AnimationState;
import app.animation.Animations;
import app.animation.TransitionAnimation;
import app.animation.TransitionGroup;

import app.billing.ui.DispatchScope;
import app.billing.ui.EditCallback;
import app.billing.ui.Orientation;
import app.billing.ui.ScrollDispatcher;
import app.billing.ui.ScrollMath;
import app.billing.ui.ScrollOwner;
import app.billing.ui.ScrollScope;
import app.billing.ui.StopCondition;

import app.flow.FieldCallback;
import app.flow.FieldState;
import app.flow.SessionDisposer;

import app.functions.Callback;
import app.functions.Function2;

import app.gallery.KeyLambda;

import app.render.ListLayout;

import app.settings.theme.ItemAccessor;

import app.support.StateController;

import composable.ComposableBlock;

import coroutines.ConsentScope;

import effects.DisposeAction;

import inputservice.FieldValue;
import inputservice.ImeSettings;
import inputservice.InputService;
import inputservice.InputSession;
import inputservice.PlatformInputService;

import jvm.BooleanRef;
import jvm.FloatRef;
import jvm.IntRef;
import jvm.ObjectRef;

import keys.ItemKeyFactory;
import kotlin.jvm.internal.Intrinsics;

import lang.Unit;

import lazylayout.ItemTracker;
import lazylayout.MeasuredItem;
import lazylayout.TrackedItem;
import lazylayout.TrackerOptions;

import lazylist.LazyRowScope;
import lazylist.RowInterval;

import measure.LayoutHandle;
import measure.SizedItems;

import pl.pellefen.preferences.PreferenceItemContent;

import runtime.ComposerState;
import runtime.MutableState;
import runtime.SnapshotState;
import runtime.ValueState;

import shortcuts.ShortcutBuilder;

import vectors.ObjectVector;

public final class LambdaAction implements Function2 {
    /**
     * kind selects the branch in invoke. The meaning and required type of first to fourth depend
     * entirely on it, and a mismatched type surfaces as a ClassCastException when invoke runs.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public LambdaAction(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Builds a kind-3 action: first collects per-item size totals, second is the counter, third is
     * the list the counter is capped by, and fourth supplies the orientation.
     */
    public LambdaAction(ArrayList arrayList, IntRef counter, List list, int i, ListLayout layout) {
        this.kind = 3;
        this.first = arrayList;
        this.second = counter;
        this.third = list;
        this.fourth = layout;
    }

    @Override
    public final Object invoke(Object o1) {
        int i = kind;

        switch (i) {
            case 0: {
                Set set = (Set) this.first;
                EffectContent effectContent = (EffectContent) this.second;
                ObserverRegistry observerRegistry = (ObserverRegistry) this.third;
                LinkedHashSet linkedHashSet = (LinkedHashSet) this.fourth;
                // contentKey is added before the observer is returned; that observer's dispose
                // removes it from the same set, so each effect adds and later removes its key
                // once.
                set.add(effectContent.contentKey);
                return new SetRemovalObserver(set, effectContent, observerRegistry, linkedHashSet);
            }
            case 1: {
                FloatRef lastValue = (FloatRef) this.first;
                ScrollScope scrollScope = (ScrollScope) this.second;
                FloatRef velocity = (FloatRef) this.third;
                ScrollOwner owner = (ScrollOwner) this.fourth;
                AnimationScope scope = (AnimationScope) o1;
                // The delta is measured from the last seen value. For example, a value of 30 after
                // 10 gives 20; if scrollBy consumes only 12, the gap of 8 exceeds 0.5 and the
                // animation stops.
                float delta = ((Number) scope.valueState.getValue()).floatValue() - lastValue.element;
                float consumed = scrollScope.scrollBy(delta);
                // lastValue and velocity are updated before the stop check, so both hold this
                // frame's values even when the animation ends here.
                lastValue.element = ((Number) scope.valueState.getValue()).floatValue();
                velocity.element = ((Number) scope.converter.fromVector.invoke(scope.velocityVector)).floatValue();
                // Stop once the scroll no longer consumes the animated delta.
                if (Math.abs(delta - consumed) > 0.5f) {
                    scope.runningState.setValue(Boolean.FALSE);
                    scope.onCancel.invoke();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                FloatRef consumedTotal = (FloatRef) this.first;
                ScrollDispatcher dispatcher = (ScrollDispatcher) this.second;
                DispatchScope dispatchScope = (DispatchScope) this.third;
                StopCondition stopCondition = (StopCondition) this.fourth;
                AnimationScope scope = (AnimationScope) o1;
                SnapshotState valueState = scope.valueState;
                Callback onCancel = scope.onCancel;
                SnapshotState runningState = scope.runningState;
                // consumedTotal tracks how much of the animated value has already been dispatched;
                // only the part beyond it is sent to the dispatcher.
                float delta = ((Number) valueState.getValue()).floatValue() - consumedTotal.element;
                if (!ScrollMath.isZero(delta)) {
                    // If dispatch leaves a remainder that isZero does not accept, the animation
                    // stops right away, without adding delta to the total and without consulting
                    // stopCondition.
                    if (!ScrollMath.isZero(delta - dispatcher.dispatch(dispatchScope, delta))) {
                        runningState.setValue(Boolean.FALSE);
                        onCancel.invoke();
                        return Unit.INSTANCE;
                    }
                    // Only a fully dispatched delta is added to the total.
                    consumedTotal.element += delta;
                }
                // stopCondition sees the running total on every frame, including frames where the
                // delta was zero.
                if ((Boolean) stopCondition.invoke(consumedTotal.element)) {
                    runningState.setValue(Boolean.FALSE);
                    onCancel.invoke();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                List sizes = (List) this.first;
                IntRef counter = (IntRef) this.second;
                List list = (List) this.third;
                ListLayout layout = (ListLayout) this.fourth;
                MeasuredItem measurable = (MeasuredItem) o1;
                SizedItems placeables = measurable.placeables;
                // A null placeables list counts as zero items, so total stays 0 and a 0 is still
                // appended.
                int count = placeables != null ? placeables.count() : 0;
                int total = 0;
                for (int index = 0; index < count; index++) {
                    Orientation orientation = layout.orientation;
                    Orientation vertical = Orientation.Vertical;
                    long packed = 0L;
                    long extent;
                    // The packed size keeps one dimension in the low 32 bits and the other in the high 32 bits.
                    if (orientation == vertical) {
                        SizedItems current = measurable.placeables;
                        if (current != null) {
                            packed = current.sizeAt(index);
                        }
                        extent = 0xffffffffL & packed;
                    } else {
                        SizedItems current = measurable.placeables;
                        if (current != null) {
                            packed = current.sizeAt(index);
                        }
                        extent = packed >> 32;
                    }
                    // For example, a packed value of (200 << 32) | 50 adds 50 when vertical and
                    // 200 otherwise. The high half is read with a signed shift, and totals
                    // accumulate in an int.
                    total += (int) extent;
                }
                // With a null sizes list the total is computed and then dropped.
                if (sizes != null) {
                    sizes.add(Integer.valueOf(total));
                }
                // The counter advances once per call but stops at list.size(). For example, with
                // three list entries it reaches 3 and stays there.
                if (counter.element != list.size()) {
                    counter.element++;
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ItemTracker tracker = (ItemTracker) this.first;
                TrackedItem item = (TrackedItem) this.second;
                LayoutHandle handle = (LayoutHandle) this.third;
                TrackerOptions options = (TrackerOptions) this.fourth;
                // The binding is replaced on every invoke, and the DisposeAction returned holds
                // the same tracker.
                tracker.binding = new ShortcutBuilder(item, handle, options);
                return new DisposeAction(3, tracker);
            }
            case 5: {
                FieldState fieldState = (FieldState) this.first;
                InputService inputService = (InputService) this.second;
                FieldValue value = (FieldValue) this.third;
                ImeSettings imeSettings = (ImeSettings) this.fourth;

                // Without focus nothing is started, yet a SessionDisposer is still returned.
                if (fieldState.hasFocus()) {
                    StateController processor = fieldState.processor;
                    FieldCallback onValueChange = fieldState.onValueChange;
                    FieldCallback onImeAction = fieldState.onImeAction;
                    ObjectRef sessionRef = new ObjectRef();
                    // sessionRef is empty when the callback is built and is filled in only after
                    // startInput returns, so the callback can reach the session only through the
                    // ref.
                    EditCallback editCallback = new EditCallback(processor, onValueChange, sessionRef, 5);
                    PlatformInputService platformService = inputService.platformService;
                    platformService.startInput(value, imeSettings, editCallback, onImeAction);
                    InputSession session = new InputSession(inputService, platformService);
                    // The new session is stored in three places: the service's currentSession, the
                    // ref read by the callback, and the field state.
                    inputService.currentSession.set(session);
                    sessionRef.element = session;
                    fieldState.session = session;
                }
                return new SessionDisposer();
            }
            case 6: {
                MutableState itemsState = (MutableState) this.first;
                NumberFormat format = (NumberFormat) this.second;
                ValueState valueState = (ValueState) this.third;
                ObjectRef ref = (ObjectRef) this.fourth;
                LazyRowScope rowScope = (LazyRowScope) o1;
                // The list is read from state at invoke time, so each call registers an interval
                // over the current items.
                List items = (List) itemsState.getValue();
                ItemKeyFactory keyFactory = new ItemKeyFactory(22, (byte) 0);
                int size = items.size();
                KeyLambda keyLambda = new KeyLambda(7, keyFactory, items);
                ItemAccessor itemAccessor = new ItemAccessor(3, items);
                PreferenceItemContent preferenceItemContent = new PreferenceItemContent(items, format, valueState, ref, 1);
                ComposableBlock block = new ComposableBlock(2039820996, preferenceItemContent, true);
                // One interval covers all items, with the list size as its count. Keys come from
                // KeyLambda, items from ItemAccessor, and each row's UI from the composable block
                // wrapping PreferenceItemContent.
                rowScope.intervals.add(size, new RowInterval(keyLambda, itemAccessor, block));
                return Unit.INSTANCE;
            }
            case 7: {
                Animatable animatable = (Animatable) this.first;
                AnimationState animationState = (AnimationState) this.second;
                Function2 function2 = (Function2) this.third;
                BooleanRef clampedRef = (BooleanRef) this.fourth;

                AnimationScope scope = (AnimationScope) o1;
                // The frame state is synced into the animatable before clamping, so clamp sees
                // this frame's value.
                Animations.syncState(scope, animatable.internalState);
                SnapshotState valueState = scope.valueState;
                Object clamped = Animatable.clamp(animatable, valueState.getValue());

                // A value outside the bounds ends the animation at the clamped value.
                if (!Intrinsics.areEqual(clamped, valueState.getValue())) {
                    animatable.internalState.valueState.setValue(clamped);
                    animationState.valueState.setValue(clamped);
                    // When set, the callback runs once per frame on both paths; on the clamped
                    // path it runs only after both value states hold the clamped value.
                    if (function2 != null) {
                        function2.invoke(animatable);
                    }
                    scope.runningState.setValue(Boolean.FALSE);
                    scope.onCancel.invoke();
                    // clampedRef records that a bound was hit; it is set only on this path and
                    // never cleared here.
                    clampedRef.element = true;
                } else if (function2 != null) {
                    function2.invoke(animatable);
                }
                return Unit.INSTANCE;
            }
            default: {
                MutableState mutableState = (ComposerState) this.first;
                TransitionGroup group = (TransitionGroup) this.second;
                FloatRef scaleRef = (FloatRef) this.third;
                ConsentScope consentScope = (ConsentScope) this.fourth;

                long frameTime = (Long) o1;
                MutableState playTimeState = (MutableState) mutableState.getValue();
                // With no play-time state present, the frame time itself is used as the play time.
                long playTime = playTimeState != null ? ((Number) playTimeState.getValue()).longValue() : frameTime;
                long startTime = group.startTime;
                ObjectVector animations = group.animations;
                // Restart all animations on the first frame or when the duration scale changed.
                if (startTime == Long.MIN_VALUE || scaleRef.element != Animations.durationScale(consentScope.context())) {
                    // startTime moves to this frame and every animation is flagged for reset, so
                    // each one restarts its own clock below.
                    group.startTime = frameTime;
                    Object[] items = animations.items;
                    int size = animations.size;

                    for (int index = 0; index < size; index++) {
                        ((TransitionAnimation) items[index]).resetNeeded = true;
                    }
                    // The new scale is stored after the reset, so the next frame compares against
                    // it.
                    scaleRef.element = Animations.durationScale(consentScope.context());
                }
                float scale = scaleRef.element;

                // A zero scale skips timing, which also avoids dividing by zero below, and jumps
                // every animation straight to its target. resetNeeded is set so that timing
                // restarts once the scale becomes nonzero.
                if (scale == 0.0f) {
                    Object[] items = animations.items;
                    int size = animations.size;

                    for (int index = 0; index < size; index++) {
                        TransitionAnimation animation = (TransitionAnimation) items[index];
                        Object target = animation.animation.targetValue;
                        animation.valueState.setValue(target);
                        animation.resetNeeded = true;
                    }
                } else {
                    // Example: playTime 1000, startTime 400 and scale 2 give 300; the cast
                    // truncates toward zero.
                    long scaledPlayTime = (long) ((playTime - group.startTime) / scale);
                    Object[] items = animations.items;
                    int size = animations.size;

                    boolean allFinished = true;

                    for (int index = 0; index < size; index++) {
                        TransitionAnimation animation = (TransitionAnimation) items[index];

                        if (!animation.finished) {
                            // refreshState is cleared on the parent of each animation still
                            // running.
                            animation.parent.refreshState.setValue(Boolean.FALSE);

                            if (animation.resetNeeded) {
                                animation.resetNeeded = false;
                                // A reset animation takes the current scaled time as its offset,
                                // so its elapsed time starts at 0.
                                animation.startOffset = scaledPlayTime;
                            }

                            long elapsed = scaledPlayTime - animation.startOffset;

                            Object current = animation.animation.valueAt(elapsed);
                            animation.valueState.setValue(current);
                            // Once finished is true, later frames skip this animation entirely.
                            animation.finished = animation.animation.isFinishedAt(elapsed);
                        }

                        if (!animation.finished) {
                            allFinished = false;
                        }
                    }

                    // The group keeps running while any animation is unfinished; an empty group
                    // ends as not running.
                    group.runningState.setValue(!allFinished);
                }
                return Unit.INSTANCE;
            }
        }

    }
}
