/*
 * Renders chat message bubbles and their attachment previews as composable functions that all run
 * against a UiComposer. A static block also builds six sample messages: plain text, a link, a file
 * and two images. MessageItem wraps MessageBubble's themed card. PeekActions shows a file's name
 * and size with either ActionButtons or TransferProgress, and MessageCard stacks LinkPeekPreview
 * with an optional SwitchRow and a progress bar. Every function opens a keyed restart group, folds
 * per-argument change bits into a dirty mask, either runs its body or skips to the group end, and
 * then registers a scope object that can re-invoke it. Values built from callbacks are cached with
 * rememberedValue and updateRememberedValue, and are rebuilt only when their change bits report a
 * new argument or the slot still holds ComposerKeys.empty.
 */
package app.samples.compose;

import app.actions.MessageActionsScope;
import app.adaptive.HeightBreakpoints;
import app.window.HingeInfo;
import app.adaptive.WidthBreakpoints;
import db.Attachment;
import db.AttachmentType;
import app.backend.WindowBackend;
import app.buffer.OverflowStrategy;
import app.cancel.CancelLambda;
import app.chat.ClickHandler2;
import app.chat.ContentLambda;
import app.chat.ProgressLambda;
import kotlin.jvm.internal.Intrinsics;
import app.checks.ValueRef;
import app.collections.ArrayListView;
import app.collections.EmptyLists;
import app.composition.KeyJoiner;
import app.context.EmptyContext;
import app.coroutines.FlowBuilder;
import app.coroutines.FlowOperators;
import app.coroutines.FlowSource;
import app.coroutines.WrappedFlow;
import app.decorator.TrackerDecorator;
import app.dispatch.DispatcherHolder;
import app.extension.ApiVersion;
import app.extension.Bounds;
import app.extension.ExtensionSupport;
import app.functions.Callback0;
import app.functions.Callback1;
import app.functions.Callback2;
import app.geometry.BoundsRect;
import app.graphics.MenuCallbackListener;
import app.graphics.ShapeSet;
import app.handler.MainContext;
import app.image.ChatLoader;
import app.imagecore.ImageOptions;
import app.imageloader.ImageComposables;
import app.lambdas.ComposableLambdas;
import app.lambdas.LambdaHolder;
import app.layout.ArrangementsHolder;
import app.layout.BoxLayout;
import app.layout.ButtonModifiers;
import app.layout.ColumnLayout;
import app.layout.ColumnPolicy;
import app.layout.RowLayout;
import app.layout.RowPolicy;
import app.layout.SpacerLayout;
import app.layout.VerticalArrangement;
import app.material.CardColorSet;
import app.material.ComposeTextField;
import app.material.MaterialComponents;
import app.material.MenuPopups;
import app.material.ProgressIndicators;
import app.material.SurfaceComponents;
import app.material.TextStyles;
import app.material.TextStylesLocal;
import app.material.ThemeColors;
import app.material.ThemeLocals;
import app.material.ThemeTypes;
import app.material.TooltipPositions;
import app.material.Tooltips;
import app.material.TypesLocal;
import app.measure.LayoutPolicy;
import app.measure.ScaleModes;
import app.node.ComposeNodes;
import app.node.LayoutNodeFactory;
import app.node.NodeConstructor;
import app.node.NodeSetter;
import app.painter.PainterHelpers;
import app.platform.LocalKeys;
import app.platform.WindowSizeHolder;
import app.imageloader.PeekRequest;
import app.imageloader.PeekRequestBuilder;
import app.request.RequestDefaults;
import app.request.RequestOptions;
import app.resources.ResourceHelpers;
import app.runtime.ComposerEmpty;
import app.runtime.ComposerKeys;
import app.runtime.ComposerState;
import app.runtime.ComposerUtils;
import app.runtime.CompositionReference;
import app.runtime.LazyState;
import app.runtime.LocalValueKey;
import app.runtime.PeekState;
import app.runtime.ScopeUpdate;
import app.runtime.UiComposer;
import app.saveable.SaveableState;
import app.scheduler.DispatcherType;
import app.shape.CornerShape;
import app.shape.RoundedShapes;
import app.sidecar.SidecarBackend;
import app.sidecar.SidecarCompat;
import app.sidecar.SidecarVersions;
import app.support.CallbackLambda;
import text.TextStyleProvider;
import app.theme.ContentStyles;
import app.ui.Alignments;
import app.ui.HorizontalAlign;
import app.ui.ModifierMaterializer;
import modifier.ModifierRoot;
import app.ui.PlaneAlignment;
import modifier.UiModifier;
import app.unit.DpValue;
import app.unit.PackedSize;
import app.unit.ScreenDensity;
import app.unit.SizeUnits;
import app.util.AppUtils;
import app.adaptive.WindowBreakpoints;
import app.windowlayout.FoldFeature;
import app.windowlayout.LayoutInfoBlock;
import app.windowlayout.MetricsCalculator;
import app.windowlayout.WindowFeatureTypes;
import app.windowlayout.WindowTrackerConfig;
import app.windowlayout.WindowTrackerFactory;

import bubble.BubbleMessage;

import android.content.Context;
import android.graphics.Rect;
import android.net.Uri;
import android.util.Size;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.VerticalAlignElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Declared abstract and holds only static fields, a static initializer and static composable
 * functions, so callers reach everything through the class name.
 */
public abstract class MessagePreviewsKt {

    /**
     * Smallest of the three shared spacing constants; the set grows 8, 12, 18 from small to large.
     */
    public static final float SmallPadding = 8f;
    public static final float MediumPadding = 12f;
    /**
     * MessageBubble passes this value to RoundedShapes.rounded as the card's corner shape, so
     * changing it reshapes every message bubble.
     */
    public static final float LargePadding = 18f;

    static {
        // Builds a fixed array of six sample messages: two text-only ones in slots 0 and 1, then
        // messages carrying a LINK, a FILE and two IMAGE attachments, stored in slots 2 to 5 once
        // they are built.
        BubbleMessage[] samples = new BubbleMessage[6];
        // The first constructor argument alternates between true and false across the samples, and
        // the text-only samples pass null for the attachment argument.
        samples[0] = new BubbleMessage(true, "Hello!", null, null);
        samples[1] = new BubbleMessage(false, "Hi! What's up?", null, null);
        Uri linkUri = Uri.parse("https://example.com");
        AttachmentType linkType = AttachmentType.LINK;
        // The link attachment fills only type, URI, host text, title and description; the image,
        // file name and size positions stay null and all three trailing flags are false.
        Attachment linkAttachment = new Attachment(linkType, linkUri, "example.com", "Example Title",
                "Example Description", null, null, null, null, false, false, false);
        BubbleMessage linkMessage = new BubbleMessage(true, null, linkAttachment, null);
        Uri fileUri = Uri.parse("https://example.com");
        Uri fileImageUri = Uri.parse("http://example.com/image.jpg");
        AttachmentType fileType = AttachmentType.FILE;
        // Unlike the link sample, the file sample also supplies an image URI, a file name and a
        // size string, and sets the first trailing flag to true.
        Attachment fileAttachment = new Attachment(fileType, fileUri, "example.com", "Example Title",
                "Example Description", fileImageUri, "Example.txt", "11.2 MB", null, true, false, false);
        BubbleMessage fileMessage = new BubbleMessage(false, null, fileAttachment, null);
        Uri imageUri = Uri.parse("https://example.com");
        Uri imageImageUri = Uri.parse("http://example.com/image.jpg");
        AttachmentType imageType = AttachmentType.IMAGE;
        Attachment imageAttachment = new Attachment(imageType, imageUri, "example.com", "Example Title",
                "Example Description", imageImageUri, null, null, null, false, false, false);
        BubbleMessage imageMessage = new BubbleMessage(false, null, imageAttachment, null);
        Uri otherImageUri = Uri.parse("https://example.com");
        Uri otherImageImageUri = Uri.parse("http://example.com/image.jpg");
        // Reuses imageType and differs from imageAttachment only in its last boolean, which is
        // true here, so the samples cover both values of that flag for an IMAGE attachment.
        Attachment otherImageAttachment = new Attachment(imageType, otherImageUri, "example.com", "Example Title",
                "Example Description", otherImageImageUri, null, null, null, false, false, true);
        BubbleMessage otherImageMessage = new BubbleMessage(false, null, otherImageAttachment, null);
        // The attachment messages go after the two text messages, in the order link, file, image,
        // second image.
        samples[2] = linkMessage;
        samples[3] = fileMessage;
        samples[4] = imageMessage;
        samples[5] = otherImageMessage;
        new ArrayListView(0, samples);
    }

    /**
     * Shows a dropdown menu of attachment actions whose open state comes from addAttachmentState,
     * and draws nothing when currentPeek is null. Argument i carries change bits in 3-bit slots
     * starting at bit 1. Slot n is tested with masks 6, 48, 384, 3072 and 24576: the lower bit of
     * a slot (2, 16, ...) reports the argument unchanged and the upper bit (4, 32, ...) reports it
     * changed.
     */
    public static final void ShowAttachmentToggle(
            final ComposerState addAttachmentState,
            final Attachment currentPeek,
            final Callback0 onShowPeekChange,
            final Callback0 onHidePeekChange,
            final Callback0 onCancelAttachment,
            UiComposer composer,
            final int i) {
        // Opens the restart group that endRestartGroup closes on every exit path below, including
        // the early return when there is no attachment.
        composer.startRestartGroup(1129481739);
        int j;
        // A slot is probed only when the caller left its two low bits clear; otherwise the
        // caller's verdict is kept. Example: i = 0 with a changed state object gives j = 4.
        if ((i & 6) == 0) {
            j = (composer.changed(addAttachmentState) ? 4 : 2) | i;
        } else {
            j = i;
        }
        // The same probe for the remaining four arguments, each in its own slot: 32/16, 256/128,
        // 2048/1024 and 16384/8192 for changed/unchanged. The state uses changed, while the
        // attachment and callbacks use changedInstance.
        if ((i & 48) == 0) {
            j |= composer.changedInstance(currentPeek) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            j |= composer.changedInstance(onShowPeekChange) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            j |= composer.changedInstance(onHidePeekChange) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            j |= composer.changedInstance(onCancelAttachment) ? 16384 : 8192;
        }
        // 9362 is 2+16+128+1024+8192, the unchanged bit of all five slots. The second argument is
        // false exactly when bit 0 is clear and every slot has its unchanged bit set. A single
        // changed argument, for example slot 1 holding 32 instead of 16, makes it true.
        if (composer.shouldExecute(j & 1, (j & 9363) != 9362)) {
            // Without an attachment there is nothing to show, but the group opened above is still
            // closed and a scope (variant 0) is registered before returning.
            if (currentPeek == null) {
                ScopeUpdate endRestartGroup2 = composer.endRestartGroup();
                if (endRestartGroup2 != null) {
                    endRestartGroup2.block = new ShowAttachmentToggleScope(
                            addAttachmentState,
                            currentPeek,
                            onShowPeekChange,
                            onHidePeekChange,
                            onCancelAttachment,
                            i,
                            0
                    );
                }
                return;
            }
            // Read on every executing pass so the dropdown's expanded flag follows the state; the
            // cast requires the state to hold a Boolean.
            boolean expanded = (Boolean) addAttachmentState.getValue();
            // True only when slot 0 holds the changed bit 4 under mask 14; only then is the
            // dismiss callback rebuilt around the new state object.
            boolean draftChanged = (j & 14) == 4;
            // The cached dismiss callback is reused across passes and rebuilt when the state
            // argument changed or when the slot still holds ComposerKeys.empty.
            Object nextKey = composer.rememberedValue();
            if (draftChanged || nextKey == ComposerKeys.empty) {
                nextKey = new FieldValue(
                        (l0.b0) addAttachmentState,
                        0
                );
                composer.updateRememberedValue(nextKey);
            }
            // Only the expanded flag, the dismiss callback and the remembered content are
            // supplied; every other position is null or zero. The content lambda gets the state,
            // the attachment and all three callbacks.
            MenuPopups.dropdown(
                    expanded,
                    (Callback0) nextKey,
                    null,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    0.0F,
                    0.0F,
                    ComposableLambdas.remember(
                            801421830,
                            new AttachmentContent(
                                    addAttachmentState,
                                    onShowPeekChange,
                                    currentPeek,
                                    onHidePeekChange,
                                    onCancelAttachment
                            ),
                            composer),
                    composer,
                    0
            );
        } else {
            // Taken when shouldExecute returns false; the body is not run and the composer moves
            // to the end of this group.
            composer.skipToGroupEnd();
        }
        // Registers variant 1 of the scope with every argument plus the original i, so a later
        // re-run sees the same inputs; the early return uses variant 0.
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ShowAttachmentToggleScope(
                    addAttachmentState,
                    currentPeek,
                    onShowPeekChange,
                    onHidePeekChange,
                    onCancelAttachment,
                    i,
                    1
            );
        }
    }

    /**
     * Loads the attachment through an async image request with a crossfade value of 200 and a
     * listener that pairs onOpenPeek with the attachment. When the attachment has a supported
     * image with a known size, the image's modifier gets a height cap derived from the current
     * window height class and the image's aspect ratio.
     */
    public static final void LinkPeekPreview(final Attachment attachment, final Callback2 onOpenPeek, final UiModifier modifier, UiComposer composer, final int i) {
        // Orientation constants used to classify each fold feature below as taller than wide or
        // not.
        WindowFeatureTypes vertical = WindowFeatureTypes.vertical;
        WindowFeatureTypes horizontal = WindowFeatureTypes.horizontal;
        composer.startRestartGroup(-489324068);

        int j;
        if ((i & 6) == 0) {
            j = i | (composer.changedInstance(attachment) ? 4 : 2);
        } else {
            j = i;
        }
        // 0x180 (384) sets both bits of the modifier slot, so only attachment and onOpenPeek can
        // make the body run; mask 147 covers bit 0 and the unchanged bits 2, 16 and 128.
        int k = ((i & 48) == 0 ? j | (composer.changedInstance(onOpenPeek) ? 32 : 16) : j) | 0x180;

        UiModifier resultModifier;
        if (composer.shouldExecute(k & 1, (k & 147) != 146)) {
            resultModifier = ModifierRoot.instance;
            LocalValueKey contextKey = AndroidCompositionLocals_androidKt.b;
            // The Android Context comes from a composition local and is needed to build the image
            // request.
            Context context = (Context) composer.consume(contextKey);
            PeekRequestBuilder requestBuilder = new PeekRequestBuilder(context);
            // The whole Attachment object is the request data, and the listener captures
            // onOpenPeek together with the same attachment.
            requestBuilder.data = attachment;
            requestBuilder.listener = new CallbackLambda(1, onOpenPeek, attachment);
            ImageOptions defaultOptions = RequestDefaults.options;
            RequestOptions.crossfade(requestBuilder, 200);
            PeekRequest imageRequest = requestBuilder.build();

            UiModifier popupPosition;
            // The outer replace group wraps the whole size decision; each branch below opens
            // exactly one nested group that its own endGroup closes, so nesting stays balanced
            // whichever branch runs.
            composer.startReplaceGroup(-2088962622);

            Uri imageUrl = attachment.image;
            // Size constraints apply only when an image URI exists and AppUtils.isSupportedImage
            // accepts it; otherwise the plain root modifier is used.
            if (imageUrl != null && AppUtils.isSupportedImage(imageUrl)) {
                composer.startReplaceGroup(1791186787);
                Size imageSize = attachment.imageSize;
                // Without imageSize there is no aspect ratio to apply, so this case also falls
                // back to the root modifier, under its own group key.
                if (imageSize != null) {
                    composer.startReplaceGroup(1791292776);
                    composer.startReplaceGroup(280823976);
                    ScreenDensity density = (ScreenDensity) composer.consume(LocalKeys.density);
                    WindowSizeHolder sizeHolder = (WindowSizeHolder) composer.consume(LocalKeys.windowState);
                    // Lazily creates the window size state on first use. It is seeded from
                    // initialSize when that is set, else from packed value 0, and initialSize is
                    // then cleared so the seed is read only once.
                    if (sizeHolder.sizeState == null) {
                        Callback0 initialSize = sizeHolder.initialSize;
                        long packedSize = initialSize != null ? ((PackedSize) initialSize.invoke()).packed : 0L;
                        sizeHolder.sizeState = ComposerUtils.mutableStateOf(new PackedSize(packedSize));
                        sizeHolder.initialSize = null;
                    }
                    LazyState sizeState = sizeHolder.sizeState;
                    Intrinsics.checkNotNull(sizeState);
                    // Converts the stored packed size to a dp size and then through the current
                    // density; the width and height read from this value drive both breakpoint
                    // searches.
                    long windowSize = density.toSize(AppUtils.toDpSize(((PackedSize) sizeState.getValue()).packed));
                    composer.endGroup(false);
                    List defaultBreakpoints = WindowBreakpoints.defaults;
                    Set widthBreakpoints = WidthBreakpoints.values;
                    Set heightBreakpoints = HeightBreakpoints.values;

                    // Largest width breakpoint that the window width reaches
                    ArrayList reachedWidths = new ArrayList<>();
                    // Keeps every width breakpoint not larger than the window width, then takes
                    // the largest of them. Example: with breakpoints of, say, 0, 600 and 840 and a
                    // width of 700, 0 and 600 are kept and 600 wins.
                    for (Object breakpoint : (Iterable) widthBreakpoints) {
                        float value = ((DpValue) breakpoint).value;
                        if (Float.compare(SizeUnits.width(windowSize), value) >= 0) {
                            reachedWidths.add(breakpoint);
                        }
                    }
                    Iterator widthIterator = reachedWidths.iterator();
                    // A window narrower than every breakpoint leaves the list empty and throws
                    // NoSuchElementException, so the width set needs an entry no larger than any
                    // real width.
                    if (!widthIterator.hasNext()) {
                        throw new NoSuchElementException();
                    }
                    float widthDp = ((DpValue) widthIterator.next()).value;
                    while (widthIterator.hasNext()) {
                        widthDp = Math.max(widthDp, ((DpValue) widthIterator.next()).value);
                    }

                    // Largest height breakpoint that the window height reaches
                    ArrayList reachedHeights = new ArrayList<>();
                    for (Object breakpoint : (Iterable) heightBreakpoints) {
                        float value = ((DpValue) breakpoint).value;
                        if (Float.compare(SizeUnits.height(windowSize), value) >= 0) {
                            reachedHeights.add(breakpoint);
                        }
                    }
                    Iterator heightIterator = reachedHeights.iterator();
                    // The height search follows the same rule: no reached breakpoint means an
                    // exception, not a fallback value.
                    if (!heightIterator.hasNext()) {
                        throw new NoSuchElementException();
                    }
                    float heightDp = ((DpValue) heightIterator.next()).value;
                    while (heightIterator.hasNext()) {
                        heightDp = Math.max(heightDp, ((DpValue) heightIterator.next()).value);
                    }
                    // Both maxima are truncated to int; of the two, only heightDp is read later,
                    // to pick the image height cap.
                    WindowBreakpoints windowBreakpoints = new WindowBreakpoints((int) widthDp, (int) heightDp);

                    // The window-layout flow is cached per Context and rebuilt only when the local
                    // Context changes or nothing has been cached yet.
                    Context localContext = (Context) composer.consume(contextKey);
                    boolean contextChanged = composer.changed(localContext);
                    Object layoutFlow = composer.rememberedValue();
                    if (contextChanged || layoutFlow == ComposerKeys.empty) {
                        WindowTrackerFactory.companion.getClass();
                        Intrinsics.checkNotNullParameter(localContext, "context");
                        // A backend returned by backendProvider is used directly; only when it
                        // yields null is the shared sidecar backend read or created.
                        WindowBackend backend = (WindowBackend) WindowTrackerConfig.backendProvider.getValue();
                        if (backend == null) {
                            SidecarBackend currentBackend = SidecarBackend.instance;
                            // Double-checked creation: the unlocked check avoids taking the lock
                            // once an instance exists, and the second check under the lock keeps
                            // two threads from each creating one.
                            if (SidecarBackend.instance == null) {
                                ReentrantLock lock = SidecarBackend.lock;
                                lock.lock();
                                try {
                                    if (SidecarBackend.instance == null) {
                                        SidecarCompat compat;
                                        // compat stays null unless a version is reported, it is at
                                        // least ApiVersion.minimum numerically and validate()
                                        // accepts it. Any Throwable during this probe also yields
                                        // null, so a SidecarBackend is created in every case,
                                        // possibly holding null.
                                        try {
                                            ApiVersion version = SidecarVersions.current();
                                            if (version != null) {
                                                ApiVersion minimum = ApiVersion.minimum;
                                                Intrinsics.checkNotNullParameter(minimum, "other");
                                                Object versionValue = version.numericValue.getValue();
                                                Intrinsics.checkNotNullExpressionValue(versionValue, "getValue(...)");
                                                BigInteger versionNumber = (BigInteger) versionValue;
                                                Object minimumValue = minimum.numericValue.getValue();
                                                Intrinsics.checkNotNullExpressionValue(minimumValue, "getValue(...)");
                                                // Compares the BigInteger forms, so a version equal
                                                // to the minimum passes because compareTo returns 0.
                                                if (versionNumber.compareTo((BigInteger) minimumValue) >= 0) {
                                                    compat = new SidecarCompat(localContext);
                                                    if (!compat.validate()) {
                                                        compat = null;
                                                    }
                                                } else {
                                                    compat = null;
                                                }
                                            } else {
                                                compat = null;
                                            }
                                        } catch (Throwable e) {
                                            compat = null;
                                        }
                                        // Assigned while the lock is still held, before the
                                        // finally block releases it.
                                        SidecarBackend.instance = new SidecarBackend(compat);
                                    }
                                } finally {
                                    lock.unlock();
                                }
                            }
                            backend = SidecarBackend.instance;
                            Intrinsics.checkNotNull(backend);
                        }
                        // Builds a tracker from a metrics calculator, the chosen backend and a
                        // decorator. It then wraps the tracker in a LayoutInfoBlock and a
                        // FlowBuilder taking -2 and SUSPEND, moves that flow to MainContext with
                        // flowOn, and wraps the result in WrappedFlow.
                        MetricsCalculator calculator = new MetricsCalculator();
                        ResourceHelpers.setOf(new Integer[]{1, 2, 4, 8, 16, 32, 64, 128});
                        TrackerDecorator decorator = new TrackerDecorator(9);
                        ExtensionSupport.check();
                        WindowFeatureTypes tracker = new WindowFeatureTypes(calculator, backend, decorator);
                        WindowTrackerConfig.decoratorHolder.getClass();
                        LayoutInfoBlock block = new LayoutInfoBlock(tracker, localContext, null);
                        EmptyContext emptyContext = EmptyContext.instance;
                        OverflowStrategy overflow = OverflowStrategy.SUSPEND;
                        FlowBuilder builder = new FlowBuilder(block, emptyContext, -2, overflow);
                        DispatcherType defaultDispatcher = DispatcherHolder.defaultDispatcher;
                        FlowSource flow = FlowOperators.flowOn(builder, MainContext.instance);
                        layoutFlow = new WrappedFlow(2, flow);
                        composer.updateRememberedValue(layoutFlow);
                    }
                    // Collected as state with an empty list as the initial value, so until the
                    // flow emits there are no features to map.
                    List features = (List) ComposerUtils.collectAsState((FlowSource) layoutFlow, EmptyLists.instance, null, composer, 48, 2).getValue();
                    WindowFeatureTypes occlusionFull = WindowFeatureTypes.occlusionFull;
                    WindowFeatureTypes halfOpened = WindowFeatureTypes.stateHalfOpened;
                    ArrayList hinges = new ArrayList<>();
                    // Maps each fold feature to a HingeInfo. Orientation is vertical when the
                    // bounds are taller than wide. A feature is separating when its type is hinge,
                    // or when it is a fold whose state is half-opened. It is flat when its state
                    // equals stateFlat.
                    for (FoldFeature feature : (List<FoldFeature>) features) {
                        Bounds orientationBounds = feature.bounds;
                        WindowFeatureTypes orientation = orientationBounds.height() > orientationBounds.width() ? vertical : horizontal;
                        Bounds bounds = feature.bounds;
                        WindowFeatureTypes state = feature.state;
                        if (orientation.equals(vertical)) {
                            state.equals(halfOpened);
                        }
                        int left = bounds.left;
                        int top = bounds.top;
                        int right = bounds.right;
                        int bottom = bounds.bottom;
                        BoundsRect rect = MenuCallbackListener.toComposeRect(new Rect(left, top, right, bottom));
                        boolean isFlat = state.equals(WindowFeatureTypes.stateFlat);
                        Bounds featureBounds = feature.bounds;
                        boolean isHorizontal = (featureBounds.height() > featureBounds.width() ? vertical : horizontal).equals(horizontal);
                        WindowFeatureTypes type = feature.type;
                        boolean isSeparating = type.equals(WindowFeatureTypes.typeHinge) || type.equals(WindowFeatureTypes.typeFold) && state.equals(halfOpened);
                        // Occluding requires both bounds dimensions to be non-zero. Example: a
                        // width of 0 and a height of 2000 select occlusionNone, so isOccluding is
                        // false even though the feature is vertical.
                        boolean isOccluding = (bounds.height() != 0 && bounds.width() != 0 ? occlusionFull : WindowFeatureTypes.occlusionNone).equals(occlusionFull);
                        hinges.add(new HingeInfo(rect, isFlat, isHorizontal, isSeparating, isOccluding));
                    }
                    int windowHeight = windowBreakpoints.heightDp;
                    // Height classes map to image height caps: 900 and above gives 500, 480 to 899
                    // gives 360, anything lower gives 220. Example: heightDp 600 caps the image at
                    // 360.
                    int maxHeight = windowHeight >= 900 ? 500 : windowHeight >= 480 ? 360 : 220;
                    // The width argument is 240 for attachments with fromGifApi set and NaN
                    // otherwise, and the ratio is the image width over its height; for example,
                    // 1200 by 800 gives 1.5.
                    popupPosition = androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.l(resultModifier, 0.0F,
                            0.0F, attachment.fromGifApi ? 240 : Float.NaN, maxHeight, 3), (float) imageSize.getWidth() / imageSize.getHeight());
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(1772284475);
                    composer.endGroup(false);
                    popupPosition = resultModifier;
                }
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1772284475);
                composer.endGroup(false);
                popupPosition = resultModifier;
            }
            composer.endGroup(false);
            // Whichever branch produced popupPosition, it is chained with c_2.a before the async
            // image is drawn with ScaleModes.imageScale.
            ImageComposables.asyncImage(imageRequest, popupPosition.then(androidx.compose.foundation.layout.c_2.a), null, null, ScaleModes.imageScale, composer, 1572912, 1976);
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }

        ScopeUpdate endRestartGroup3 = composer.endRestartGroup();
        if (endRestartGroup3 != null) {
            // PeekScope variant 0 re-invokes this preview; PeekDetails registers variant 1 of the
            // same class.
            endRestartGroup3.block = new PeekScope(attachment, onOpenPeek, resultModifier, i, 0);
        }
    }

    /**
     * Lays out one message as a column: the bubble, followed by a small theme-dependent image when
     * the message's attachment has fromGifApi set. Bits of defaults mark omitted optional
     * arguments: 2 for the modifier and 4 through 128 for the six callbacks in order. Omitted ones
     * become the root modifier or null before use.
     */
    public static final void MessageItem(
            final BubbleMessage message,
            UiModifier modifier,
            Callback2 onOpenPeek,
            Callback1 onCopyLinkClick,
            Callback1 onSavePeekClick,
            Callback1 onCancelTransferClick,
            Callback1 onUpdateMessage,
            Callback1 onOpenPermission,
            final UiComposer composer,
            int changedFlags,
            final int defaults
    ) {
        composer.startRestartGroup(-926618346);

        // The message slot is always probed, even if changedFlags already filled it, and the
        // result is ORed in.
        int dirty = changedFlags | (composer.changedInstance(message) ? 4 : 2);
        // An omitted argument fills both bits of its slot (48 for the modifier here), so it is
        // never reported as changed; a supplied argument is probed normally.
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else {
            dirty |= composer.changedInstance(onOpenPeek) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else {
            dirty |= composer.changedInstance(onCopyLinkClick) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else {
            dirty |= composer.changedInstance(onSavePeekClick) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else {
            dirty |= composer.changedInstance(onCancelTransferClick) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else {
            dirty |= composer.changedInstance(onUpdateMessage) ? 1048576 : 524288;
        }
        if ((defaults & 128) != 0) {
            dirty |= 12582912;
        } else {
            dirty |= composer.changedInstance(onOpenPermission) ? 8388608 : 4194304;
        }

        // 4793490 is the unchanged bit of all eight slots (2, 16, 128, 1024, 8192, 65536, 524288,
        // 4194304); any changed slot or a set bit 0 makes the second argument true.
        if (composer.shouldExecute(dirty & 1, (dirty & 4793491) != 4793490)) {
            ModifierRoot fillElement = ModifierRoot.instance;
            // Defaults are applied only on this path; the skip path keeps the incoming values, and
            // whichever values are current are what the restart scope captures.
            if ((defaults & 2) != 0) {
                modifier = fillElement;
            }
            if ((defaults & 4) != 0) {
                onOpenPeek = null;
            }
            if ((defaults & 8) != 0) {
                onCopyLinkClick = null;
            }
            if ((defaults & 16) != 0) {
                onSavePeekClick = null;
            }
            if ((defaults & 32) != 0) {
                onCancelTransferClick = null;
            }
            if ((defaults & 64) != 0) {
                onUpdateMessage = null;
            }
            if ((defaults & 128) != 0) {
                onOpenPermission = null;
            }

            // Emits a column node. The measure policy, current local map, compound key hash and
            // materialized modifier are set in that order, and the key hash is written only while
            // inserting or when it differs from the remembered one. The same sequence repeats for
            // every node in this file.
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(ArrangementsHolder.top, Alignments.start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionReference localMap = composer.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
            LayoutNodeFactory.companion.getClass();
            NodeConstructor constructor = ComposeNodes.constructor;
            composer.startReusableNode();
            // A new node is created while the composer is inserting; otherwise the node already at
            // this position is reused.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(ComposeNodes.setMeasurePolicy, columnPolicy, composer);
            ComposerUtils.set(ComposeNodes.setLocalMap, localMap, composer);
            NodeSetter setKeyHash = ComposeNodes.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                KeyJoiner.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposerUtils.set(ComposeNodes.setModifier, materialized, composer);

            // dirty & 0x1ffff8e forwards the change bits for the message and all six callbacks,
            // but clears bit 0 and the modifier slot (bits 4 to 6) because the bubble is called
            // with a null modifier. The callback slots line up because both signatures list them
            // in the same positions.
            MessageBubble(message, null, onOpenPeek, onCopyLinkClick, onSavePeekClick, onCancelTransferClick, onUpdateMessage, onOpenPermission, composer, dirty & 0x1ffff8e);
            Attachment attachment = message.peek;
            // The extra image appears only for attachments with fromGifApi set; every other case
            // opens an empty replace group with a different key, so each branch has its own group.
            if (attachment != null && attachment.fromGifApi) {
                composer.startReplaceGroup(1362931545);
                float iconPadding;
                ChatLoader.image(
                        PainterHelpers.painterResource(
                                MenuCallbackListener.luminance(((ThemeColors) composer.consume(ThemeLocals.colors)).background) > 0.5F ? 2131231163 : 2131231162,
                                composer),
                        null,
                        androidx.compose.foundation.layout.a_2.l(fillElement, iconPadding = 4, iconPadding, 0.0F, 0.0F, 12),
                        null,
                        null,
                        0.0F,
                        composer,
                        432,
                        120);
            } else {
                composer.startReplaceGroup(1357603606);
            }
            // Closes whichever replace group was opened above; the following endGroup(true) closes
            // the column node.
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate fillElement2 = composer.endRestartGroup();
        if (fillElement2 != null) {
            // Captures the possibly defaulted arguments together with the original changedFlags
            // and defaults, so a re-run repeats the same default handling.
            fillElement2.block = new MessageScope(
                    message,
                    modifier,
                    onOpenPeek,
                    onCopyLinkClick,
                    onSavePeekClick,
                    onCancelTransferClick,
                    onUpdateMessage,
                    onOpenPermission,
                    changedFlags,
                    defaults
            );
        }
    }

    /**
     * Draws the message inside a Material card whose colour depends on message.isReceived and
     * whose corners come from LargePadding; a remembered content lambda receives the message and
     * every callback. Callback slots 2 to 7 are probed only when the caller left them clear.
     */
    public static final void MessageBubble(
            final BubbleMessage message,
            final UiModifier modifier,
            final Callback2 onOpenPeekClick,
            final Callback1 onCopyLinkClick,
            final Callback1 onSavePeekClick,
            final Callback1 onCancelTransferClick,
            final Callback1 onOpenPeekLink,
            final Callback1 onUpdateMessage,
            UiComposer composer,
            int changed) {

        UiModifier modifier2;
        composer.startRestartGroup(2067409126);
        // 0x30 fills the modifier slot, so under mask 4793491 the modifier never forces a re-run
        // on its own.
        int i = ((changed & 6) == 0 ? (composer.changedInstance(message) ? 4 : 2) | changed : changed) | 0x30;
        if ((384 & changed) == 0) {
            i |= composer.changedInstance(onOpenPeekClick) ? 256 : 128;
        }
        if ((3072 & changed) == 0) {
            i |= composer.changedInstance(onCopyLinkClick) ? 2048 : 1024;
        }
        if ((24576 & changed) == 0) {
            i |= composer.changedInstance(onSavePeekClick) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            i |= composer.changedInstance(onCancelTransferClick) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            i |= composer.changedInstance(onOpenPeekLink) ? 1048576 : 524288;
        }
        int dirty = (12582912 & changed) == 0 ? i | (composer.changedInstance(onUpdateMessage) ? 8388608 : 4194304) : i;
        if (composer.shouldExecute(dirty & 1, (4793491 & dirty) != 4793490)) {
            CornerShape status = RoundedShapes.rounded(LargePadding);
            long variant;
            // Received messages take the theme's incomingBubble colour and all others take
            // outgoingBubble, each branch under its own replace group key.
            if (!message.isReceived) {
                composer.startReplaceGroup(354843662);
                variant = ((ThemeColors) composer.consume(ThemeLocals.colors)).outgoingBubble;
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(354926928);
                variant = ((ThemeColors) composer.consume(ThemeLocals.colors)).incomingBubble;
                composer.endGroup(false);
            }
            CardColorSet size = MaterialComponents.cardColors(variant, composer);
            // Built on every executing pass and handed to ComposableLambdas.remember under a fixed
            // key, with the message and all six callbacks as captured values.
            LambdaHolder bubbleContent = ComposableLambdas.remember(
                    -1777933480,
                    new BubbleContent(
                            message,
                            onCopyLinkClick,
                            onOpenPeekClick,
                            onSavePeekClick,
                            onCancelTransferClick,
                            onUpdateMessage,
                            onOpenPeekLink
                    ),
                    composer);
            ModifierRoot fillElement = ModifierRoot.instance;
            // dirty >> 3 & 14 moves the modifier slot (bits 4 to 6) down into slot 0 for the
            // card's first argument; for example, modifier bits 48 become 6. 0x30000 fills slot 5,
            // where the content lambda sits.
            MaterialComponents.card(
                    fillElement,
                    status,
                    size,
                    null,
                    null,
                    bubbleContent,
                    composer, dirty >> 3 & 14 | 0x30000,
                    24);

            modifier2 = fillElement;
        } else {
            composer.skipToGroupEnd();

            modifier2 = modifier;
        }

        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // This scope is built with eight arguments plus changed and no defaults mask, unlike
            // the one MessageItem registers.
            endRestartGroup.block = new MessageScope(message, modifier2, onOpenPeekClick, onCopyLinkClick, onSavePeekClick, onCancelTransferClick, onOpenPeekLink, onUpdateMessage, changed);
        }
    }

    /**
     * Stacks the message text and its attachment details in a column, in that order, with an 8
     * spacer between them only when both are present. Null or empty text produces no label, and a
     * null attachment produces no details.
     */
    public static final void MessageContent(
            final BubbleMessage message,
            final Callback2 onOpenPeekClick,
            final UiModifier modifier,
            UiComposer composer,
            int changed) {

        // Both fields are read before the restart group opens, and they drive the branch decisions
        // below.
        Attachment attachment = message.peek;

        String text = message.text;

        composer.startRestartGroup(161054769);

        // Both argument slots are probed unconditionally and ORed onto the caller's bits.
        int i = (composer.changedInstance(message) ? 4 : 2) | changed | (composer.changedInstance(onOpenPeekClick) ? 32 : 16);
        if (composer.shouldExecute(i & 1, (i & 147) != 146)) {
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(ArrangementsHolder.top, Alignments.start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionReference localMap = composer.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
            LayoutNodeFactory.companion.getClass();
            NodeConstructor constructor = ComposeNodes.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(ComposeNodes.setMeasurePolicy, columnPolicy, composer);
            ComposerUtils.set(ComposeNodes.setLocalMap, localMap, composer);
            NodeSetter setKeyHash = ComposeNodes.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                KeyJoiner.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposerUtils.set(ComposeNodes.setModifier, materialized, composer);

            // Text counts only when it is non-null and non-empty; the else branch opens the shared
            // key -943995429, so a group is opened either way.
            if (text != null && text.length() != 0) {
                composer.startReplaceGroup(-934555650);

                MessageLabel(text, null, composer, 0);
            } else {
                composer.startReplaceGroup(-943995429);
            }
            composer.endGroup(false);

            if (attachment != null) {
                composer.startReplaceGroup(-934449041);

                // The spacer sits between text and attachment, so it is left out when there is no
                // text. Example: text "Hi" plus a link attachment gives the label, an 8 spacer,
                // then the details.
                if (text != null && text.length() != 0) {
                    composer.startReplaceGroup(524047364);
                    SpacerLayout.spacer(composer, androidx.compose.foundation.layout.c_2.c(ModifierRoot.instance, 8));
                } else {
                    composer.startReplaceGroup(-943995429);
                }
                composer.endGroup(false);

                // i & 112 forwards only the onOpenPeekClick slot (bits 4 to 6), which is slot 1 in
                // PeekDetails as well; PeekDetails probes slot 0 itself.
                PeekDetails(attachment, onOpenPeekClick, null, composer, i & 112);
            } else {
                composer.startReplaceGroup(-943995429);
            }
            composer.endGroup(false);
            // Closes the column node opened by startReusableNode.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // MessageContentScope variant 0; MessageCard registers variant 1.
            endRestartGroup.block = new MessageContentScope(message, onOpenPeekClick, modifier, changed, 0);
        }
    }

    /**
     * Shows an attachment as a column holding its URI text, then a centred image surface when the
     * image URI is supported, then the title when it is present. Each extra part is preceded by an
     * 8 spacer, and the surface's content is a remembered lambda over the attachment and
     * onOpenPeekClick.
     */
    public static final void PeekDetails(
            final Attachment attachment,
            final Callback2 onOpenPeekClick,
            final UiModifier modifier,
            UiComposer composer,
            int changed) {
        composer.startRestartGroup(595711546);

        int i;
        if ((changed & 6) == 0) {
            i = changed | (composer.changedInstance(attachment) ? 4 : 2);
        } else {
            i = changed;
        }
        // 0x180 fills the modifier slot, so only changes in attachment or onOpenPeekClick decide
        // whether the body runs.
        int dirty = ((changed & 48) == 0 ? i | (composer.changedInstance(onOpenPeekClick) ? 32 : 16) : i) | 0x180;
        UiModifier modifier2;
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(ArrangementsHolder.top, Alignments.start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionReference localMap = composer.currentLocalMap();
            ModifierRoot leftEdge = ModifierRoot.instance;
            UiModifier materialized = ModifierMaterializer.materialize(composer, leftEdge);
            LayoutNodeFactory.companion.getClass();
            NodeConstructor constructor = ComposeNodes.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(ComposeNodes.setMeasurePolicy, columnPolicy, composer);
            ComposerUtils.set(ComposeNodes.setLocalMap, localMap, composer);
            NodeSetter setKeyHash = ComposeNodes.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                KeyJoiner.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposerUtils.set(ComposeNodes.setModifier, materialized, composer);

            // The URI is shown as plain text via toString; checkNotNullExpressionValue throws if
            // that returns null.
            String uri = attachment.uri.toString();
            Intrinsics.checkNotNullExpressionValue(uri, "toString(...)");

            // One gap value is passed to every padding and spacer modifier in this column, so
            // changing it moves all of them together.
            float dividerGap = 8;
            UiModifier modifierCopy = androidx.compose.foundation.layout.a_2.j(leftEdge, dividerGap, 0.0F, 2);
            LocalValueKey themeColors = ThemeLocals.colors;
            ComposeTextField.text(
                    uri,
                    modifierCopy,
                    ((ThemeColors) composer.consume(themeColors)).textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    TextStyleProvider.copy(ContentStyles.bodyText, 0L, 0L, null, null, 0L, 0L, null, null, 16773119),
                    composer,
                    48,
                    0,
                    131064);

            Uri imageUrl = attachment.image;
            // Uses the same supported-image test as LinkPeekPreview, so both previews agree on
            // which attachments get an image.
            if (imageUrl != null && AppUtils.isSupportedImage(imageUrl)) {
                composer.startReplaceGroup(1733542310);

                SpacerLayout.spacer(composer, androidx.compose.foundation.layout.c_2.c(leftEdge, dividerGap));
                HorizontalAlign centered = Alignments.centerHorizontally;
                // The surface is aligned with HorizontalAlignElement(centerHorizontally) and takes
                // its corner shape from the theme's shapes local.
                SurfaceComponents.surface(
                        new HorizontalAlignElement(centered),
                        ((ThemeTypes) composer.consume(TypesLocal.shapes)).cornerShape, ShapeSet.surfaceColor, 0L, 0.0F, 0.0F, null,
                        ComposableLambdas.remember(
                                1174460942,
                                new ContentLambda(5, attachment, onOpenPeekClick),
                                composer),
                        composer, 12583296, 120);
            } else {
                composer.startReplaceGroup(1716588286);
            }
            composer.endGroup(false);

            // Only a non-null title adds the second spacer and the caption-styled title line.
            if (attachment.title != null) {
                composer.startReplaceGroup(1734100403);

                SpacerLayout.spacer(composer, androidx.compose.foundation.layout.c_2.c(leftEdge, dividerGap));
                ComposeTextField.text(
                        attachment.title,
                        androidx.compose.foundation.layout.a_2.j(leftEdge, dividerGap, 0.0F, 2),
                        ((ThemeColors) composer.consume(themeColors)).textColor,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        ContentStyles.captionText,
                        composer,
                        48,
                        12582912,
                        131064);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1716588286);

                composer.endGroup(false);
            }
            // Closes the column node.
            composer.endGroup(true);
            modifier2 = leftEdge;
        } else {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // PeekScope variant 1, shared with LinkPeekPreview's variant 0.
            endRestartGroup.block = new PeekScope(attachment, onOpenPeekClick, modifier2, changed, 1);
        }
    }

    /**
     * Draws a tooltip-wrapped control inside a box and, while a saveable boolean is true, also
     * shows ProgressSlider's dialog. The boolean is created through SaveableState.rememberSaveable
     * with an empty key array and a factory cached once in the composer.
     */
    public static final void SwitchRow(
            final boolean onShowNewMessagePopup,
            UiModifier modifier,
            UiComposer composer,
            int changed) {
        composer.startRestartGroup(-325114883);

        // Only the modifier is probed; slot 0, for the boolean, comes solely from changed. Both
        // callers in this file pass 6, which sets the unchanged bit 2, so the body runs only when
        // the modifier changes or bit 0 is set.
        int i = (composer.changed(modifier) ? 32 : 16) | changed;
        if (composer.shouldExecute(i & 1, (i & 19) != 18)) {
            Object[] elements = new Object[0];
            Object next2 = composer.rememberedValue();
            // The factory is cached once with no inputs, because it depends on none of the
            // arguments.
            if (next2 == ComposerKeys.empty) {
                next2 = new ClickHandler2(7);
                composer.updateRememberedValue(next2);
            }

            ComposerState stateOfTransferInProgress = (ComposerState) SaveableState.rememberSaveable(elements, (Callback0) next2, composer, 48);
            // The dialog is composed only while the state is true, and ProgressSlider receives
            // this same state object.
            if ((Boolean) stateOfTransferInProgress.getValue()) {
                composer.startReplaceGroup(-346036879);
                ProgressSlider(stateOfTransferInProgress, composer, 0);
            } else {
                composer.startReplaceGroup(-367793051);
            }
            composer.endGroup(false);

            // The tooltip text comes from a string resource and is shared between the tooltip
            // label and the switch content.
            String tooltipText = ResourceHelpers.stringResource(2131886279, composer);

            LayoutPolicy rowLayout = BoxLayout.measurePolicy(Alignments.topStart, false);
            int response = Long.hashCode(composer.compoundKeyHash);
            CompositionReference composabl = composer.currentLocalMap();
            UiModifier overlayContent = ModifierMaterializer.materialize(composer, modifier);
            LayoutNodeFactory.companion.getClass();
            NodeConstructor constructor = ComposeNodes.constructor;
            composer.startReusableNode();

            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            ComposerUtils.set(ComposeNodes.setMeasurePolicy, rowLayout, composer);
            ComposerUtils.set(ComposeNodes.setLocalMap, composabl, composer);
            NodeSetter setKeyHash = ComposeNodes.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), response)) {
                KeyJoiner.updateKeyHash(response, composer, response, setKeyHash);
            }
            ComposerUtils.set(ComposeNodes.setModifier, overlayContent, composer);

            // The label and the content lambdas are remembered under fixed keys; SwitchContent
            // captures the saveable state, the boolean argument and the tooltip text.
            Tooltips.tooltipBox(
                    TooltipPositions.rememberPositionProvider(composer),
                    ComposableLambdas.remember(1336674552, new TooltipLabel(tooltipText, 1), composer),
                    Tooltips.rememberState(composer),
                    null,
                    false,
                    false,
                    ComposableLambdas.remember(
                            181235039,
                            new SwitchContent(stateOfTransferInProgress, onShowNewMessagePopup, tooltipText),
                            composer),
                    composer, 12582960, 120);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The re-invocation keeps the caller's original changed bits, not the probed i.
            endRestartGroup.block = new SwitchRowScope(onShowNewMessagePopup, modifier, changed);
        }
    }

    /**
     * Shows an alert dialog built around progressState: the dismiss callback is a cached
     * FieldValue over the state, and a remembered StateLambda over the same state fills the next
     * slot. Title and text come from shared lambdas in MessagePreviewLambdas.
     */
    public static final void ProgressSlider(
            final ComposerState progressState,
            UiComposer composer,
            int changed) {
        composer.startRestartGroup(-5220041);
        int i = changed | (composer.changed(progressState) ? 4 : 2);

        // Mask 3 checks bit 0 and the unchanged bit of slot 0, so the dialog body runs whenever
        // the state argument is not reported unchanged.
        if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
            // The dismiss callback is rebuilt only when the state object changed (slot 0 equals 4)
            // or nothing is cached yet.
            boolean stateChanged = (14 & i) == 4;
            Object onDismiss = composer.rememberedValue();

            if (stateChanged || onDismiss == ComposerKeys.empty) {
                onDismiss = new FieldValue((l0.b0) progressState, 1);
                composer.updateRememberedValue(onDismiss);
            }

            MaterialComponents.alertDialog((Callback0) onDismiss, ComposableLambdas.remember(-420590097,
                            new StateLambda((l0.b0) progressState, 0), composer),
                    null, null, null, MessagePreviewLambdas.dialogTitle, MessagePreviewLambdas.dialogText, null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1769520, 16284);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart scope reuses StateLambda through a constructor that also carries the
            // changed bits.
            endRestartGroup.block = new StateLambda((l0.b0) progressState, changed, 1);
        }
    }

    /**
     * Lays out a file attachment: a thumbnail surface, then the file name and size, then a box
     * whose modifier is built from a width held in widthState. The box holds ActionButtons when
     * message.progress is null, and TransferProgress otherwise. The attachment, its fileName and
     * its fileSize must all be non-null, and every callback is checked on entry.
     */
    public static final void PeekActions(
            final BubbleMessage message,
            final Callback1 onOpenPeekClick,
            final Callback1 onCopyLinkClick,
            final Callback1 onSavePeekClick,
            final Callback1 onCancelTransferClick,
            final UiModifier modifier,
            UiComposer composer,
            int changed) {

        // Captured into a final local so the branch below can use it; null selects the action
        // buttons.
        final FileTransferProgress transferProgress = message.progress;

        // Each callback is required, and a null one throws before the restart group is opened.
        Intrinsics.checkNotNullParameter(onOpenPeekClick, "onOpenPeekClick");
        Intrinsics.checkNotNullParameter(onCopyLinkClick, "onCopyLinkClick");
        Intrinsics.checkNotNullParameter(onSavePeekClick, "onSavePeekClick");
        Intrinsics.checkNotNullParameter(onCancelTransferClick, "onCancelTransferClick");

        composer.startRestartGroup(188572514);

        // All five argument slots are probed, and 0x30000 fills the modifier slot.
        int i = changed
                | (composer.changedInstance(message) ? 4 : 2)
                | (composer.changedInstance(onOpenPeekClick) ? 32 : 16)
                | (composer.changedInstance(onCopyLinkClick) ? 256 : 128)
                | (composer.changedInstance(onSavePeekClick) ? 2048 : 1024)
                | (composer.changedInstance(onCancelTransferClick) ? 16384 : 8192)
                | 0x30000;

        UiModifier modifier2;
        if (composer.shouldExecute(i & 1, (76819 & i) != 74898)) {

            // A message without an attachment throws here, so this function is only for attachment
            // messages.
            Attachment attachment = message.peek;
            Intrinsics.checkNotNull(attachment);
            // widthState starts at 0 and is created once. The callback cached next is also created
            // once and captures that same widthState instance.
            Object rememberedWidth = composer.rememberedValue();
            ComposerEmpty previousPlayingMessageId = ComposerKeys.empty;

            if (rememberedWidth == previousPlayingMessageId) {
                rememberedWidth = new PeekState(0);
                composer.updateRememberedValue(rememberedWidth);
            }

            PeekState widthState = (PeekState) rememberedWidth;
            Object messageView = composer.rememberedValue();
            if (messageView == previousPlayingMessageId) {
                messageView = new SelectionLambda(1, widthState);
                composer.updateRememberedValue(messageView);
            }

            Callback1 onSizeChanged = (Callback1) messageView;
            ModifierRoot root = ModifierRoot.instance;
            // The outer column's modifier passes the cached callback to a_2.e, then passes the
            // result to c_2.l with 256. The same widthState is read again later through
            // density.toDp.
            UiModifier modifierCopy = androidx.compose.foundation.layout.c_2.l(androidx.compose.ui.layout.a_2.e(root, onSizeChanged), 256, 0.0F,
                    0.0F, 0.0F, 14);

            VerticalArrangement topArrangement = ArrangementsHolder.top;
            HorizontalAlign startAlignment = Alignments.start;
            ColumnPolicy composeToast = ColumnLayout.measurePolicy(topArrangement, startAlignment, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionReference rect = composer.currentLocalMap();
            UiModifier leftEdge = ModifierMaterializer.materialize(composer, modifierCopy);
            LayoutNodeFactory.companion.getClass();
            NodeConstructor onContentDraw = ComposeNodes.constructor;
            composer.startReusableNode();

            if (composer.inserting) {
                composer.createNode(onContentDraw);
            } else {
                composer.useNode();
            }

            // The node setters are pulled into locals once and reused for each nested node below:
            // the column, the row, the inner column and the box.
            NodeSetter setMeasurePolicy = ComposeNodes.setMeasurePolicy;
            ComposerUtils.set(setMeasurePolicy, composeToast, composer);
            NodeSetter setLocalMap = ComposeNodes.setLocalMap;
            ComposerUtils.set(setLocalMap, rect, composer);
            NodeSetter pendingOrPlaying = ComposeNodes.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                KeyJoiner.updateKeyHash(keyHash, composer, keyHash, pendingOrPlaying);
            }
            NodeSetter setModifier = ComposeNodes.setModifier;
            ComposerUtils.set(setModifier, leftEdge, composer);

            // The row inside the outer column holds the thumbnail, a spacer and the text column.
            RowPolicy composeToast2 = RowLayout.measurePolicy(ArrangementsHolder.start, Alignments.top, composer, 0);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionReference rect2 = composer.currentLocalMap();
            UiModifier leftEdge2 = ModifierMaterializer.materialize(composer, root);

            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(onContentDraw);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(setMeasurePolicy, composeToast2, composer);
            ComposerUtils.set(setLocalMap, rect2, composer);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                KeyJoiner.updateKeyHash(rowKeyHash, composer, rowKeyHash, pendingOrPlaying);
            }
            ComposerUtils.set(setModifier, leftEdge2, composer);

            CornerShape dateTextColor = ((ThemeTypes) composer.consume(TypesLocal.shapes)).cornerShape;
            LocalValueKey themeColors = ThemeLocals.colors;
            long currentProcessingMessageId = ((ThemeColors) composer.consume(themeColors)).thumbnailBackground;

            // The thumbnail surface uses the theme's corner shape and thumbnailBackground colour;
            // its content is a remembered PeekLambda over the attachment.
            SurfaceComponents.surface(
                    androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.a_2.h(root, 8), 64),
                    dateTextColor,
                    currentProcessingMessageId, 0L, 0.0F, 0.0F,
                    null,
                    ComposableLambdas.remember(1892009741, new PeekLambda(attachment, 0), composer),
                    composer, 12582918, 120);

            // spacing (4) is reused for the spacer after the thumbnail and for the one between
            // name and size; playlistItemSwitchGap (12) goes into the text column's modifier and
            // the spacer above the name.
            float spacing = 4;
            SpacerLayout.spacer(composer, androidx.compose.foundation.layout.c_2.m(spacing));

            float playlistItemSwitchGap = 12;

            UiModifier messageModifier = androidx.compose.foundation.layout.a_2.l(root, 0.0F, 0.0F, playlistItemSwitchGap, 0.0F, 11);

            ColumnPolicy fillProgress = ColumnLayout.measurePolicy(topArrangement, startAlignment, composer, 0);

            int savedProgress = Long.hashCode(composer.compoundKeyHash);
            CompositionReference trackedForLogging = composer.currentLocalMap();
            UiModifier trackForLoggingEffect = ModifierMaterializer.materialize(composer, messageModifier);

            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(onContentDraw);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(setMeasurePolicy, fillProgress, composer);
            ComposerUtils.set(setLocalMap, trackedForLogging, composer);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), savedProgress)) {
                KeyJoiner.updateKeyHash(savedProgress, composer, savedProgress, pendingOrPlaying);
            }
            ComposerUtils.set(setModifier, trackForLoggingEffect, composer);

            SpacerLayout.spacer(composer, androidx.compose.foundation.layout.c_2.c(root, playlistItemSwitchGap));
            String peekTitle = attachment.fileName;
            // fileName and fileSize are both required, and checkNotNull throws if the attachment
            // lacks either.
            Intrinsics.checkNotNull(peekTitle);
            ComposeTextField.text(peekTitle, null, ((ThemeColors) composer.consume(themeColors)).textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, ContentStyles.captionText,
                    composer, 0, 12582912, 131066);

            SpacerLayout.spacer(composer, androidx.compose.foundation.layout.c_2.c(root, spacing));

            String peekDescription = attachment.fileSize;
            Intrinsics.checkNotNull(peekDescription);
            ComposeTextField.text(peekDescription, null, ((ThemeColors) composer.consume(themeColors)).textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    ((TextStyles) composer.consume(TextStylesLocal.typography)).descriptionStyle,
                    composer, 0, 0, 131066);

            // Closes the inner text column, then the row.
            composer.endGroup(true);
            composer.endGroup(true);

            // Converts the stored integer width to dp using the current density; until something
            // stores another value it is 0, the initial PeekState value.
            UiModifier spacerComposable = androidx.compose.foundation.layout.c_2.m(((ScreenDensity) composer.consume(LocalKeys.density)).toDp(widthState.intValue()));

            LayoutPolicy onMenuAdded = BoxLayout.measurePolicy(Alignments.topStart, false);
            int editableMenuAdded = Long.hashCode(composer.compoundKeyHash);
            CompositionReference composabl2 = composer.currentLocalMap();
            UiModifier overlayContent2 = ModifierMaterializer.materialize(composer, spacerComposable);
            composer.startReusableNode();

            if (composer.inserting) {
                composer.createNode(onContentDraw);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(setMeasurePolicy, onMenuAdded, composer);
            ComposerUtils.set(setLocalMap, composabl2, composer);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), editableMenuAdded)) {
                KeyJoiner.updateKeyHash(editableMenuAdded, composer, editableMenuAdded, pendingOrPlaying);
            }
            ComposerUtils.set(setModifier, overlayContent2, composer);

            // With no progress object, the action buttons are shown; otherwise the percentage
            // label and cancel control are shown.
            if (transferProgress == null) {
                composer.startReplaceGroup(1594414333);

                // i & 8176 keeps bits 4 to 12, the slots of onOpenPeekClick, onCopyLinkClick and
                // onSavePeekClick, which occupy the same positions in ActionButtons. Slot 0 is
                // dropped because it describes the message, not the attachment.
                ActionButtons(message.peek, onOpenPeekClick, onCopyLinkClick, onSavePeekClick, composer, i & 8176);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1594548222);

                // Mask 57344 covers slot 4 (onCancelTransferClick), and 16384 there means changed,
                // so the cancel action is rebuilt when that callback or the attachment instance
                // changes.
                boolean isCurrent = (57344 & i) == 16384;
                boolean didChange = composer.changedInstance(attachment) | isCurrent;

                Object previousTask2 = composer.rememberedValue();
                if (didChange || previousTask2 == previousPlayingMessageId) {
                    previousTask2 = new AttachmentAction(onCancelTransferClick, attachment, 0);
                    composer.updateRememberedValue(previousTask2);
                }

                // Passes 6, which fills slot 0 for TransferProgress.
                TransferProgress(transferProgress, (Callback0) previousTask2, composer, 6);
                composer.endGroup(false);
            }

            // Closes the box, then the outer column.
            composer.endGroup(true);
            composer.endGroup(true);
            modifier2 = root;
        } else {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        }

        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new PeekActionsScope(message, onOpenPeekClick, onCopyLinkClick, onSavePeekClick, onCancelTransferClick, modifier2, changed);
        }
    }

    /**
     * Builds a row of actions for one attachment: a SwitchRow, an open button, and a box holding a
     * dropdown of copy-link and save actions plus a tooltip-wrapped control. The dropdown's open
     * flag is a remembered Boolean state created as false, and a ValueRef passes that state to the
     * tooltip content.
     */
    public static final void ActionButtons(
            final Attachment attachment,
            final Callback1 onOpenPeekClick,
            final Callback1 onCopyLinkClick,
            final Callback1 onSavePeekClick,
            UiComposer composer,
            int changed) {
        composer.startRestartGroup(-1233804523);

        int i;
        if ((changed & 6) == 0) {
            i = (composer.changedInstance(attachment) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((48 & changed) == 0) {
            i |= composer.changedInstance(onOpenPeekClick) ? 32 : 16;
        }
        if ((384 & changed) == 0) {
            i |= composer.changedInstance(onCopyLinkClick) ? 256 : 128;
        }
        if ((3072 & changed) == 0) {
            i |= composer.changedInstance(onSavePeekClick) ? 2048 : 1024;
        }

        // 1170 is 2+16+128+1024, the unchanged bits of the four argument slots.
        if (composer.shouldExecute(i & 1, (i & 1171) != 1170)) {
            RowPolicy composeToast = RowLayout.measurePolicy(ArrangementsHolder.start, Alignments.top, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionReference rect = composer.currentLocalMap();
            UiModifier leftEdge = ModifierMaterializer.materialize(composer, ModifierRoot.instance);
            LayoutNodeFactory.companion.getClass();
            NodeConstructor onContentDraw = ComposeNodes.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(onContentDraw);
            } else {
                composer.useNode();
            }

            NodeSetter setMeasurePolicy = ComposeNodes.setMeasurePolicy;
            ComposerUtils.set(setMeasurePolicy, composeToast, composer);
            NodeSetter setLocalMap = ComposeNodes.setLocalMap;
            ComposerUtils.set(setLocalMap, rect, composer);
            NodeSetter action = ComposeNodes.setKeyHash;

            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                KeyJoiner.updateKeyHash(keyHash, composer, keyHash, action);
            }

            NodeSetter setModifier = ComposeNodes.setModifier;
            ComposerUtils.set(setModifier, leftEdge, composer);

            // Passes true and 6, so SwitchRow's boolean slot counts as unchanged.
            SwitchRow(true, new VerticalAlignElement(), composer, 6);

            // (112 & i) == 32 tests slot 1 for the changed bit; that result or a new attachment
            // instance rebuilds the open action.
            boolean openChanged = (112 & i) == 32 | composer.changedInstance(attachment);

            Object layoutWrapper = composer.rememberedValue();
            ComposerEmpty empty = ComposerKeys.empty;
            if (openChanged || layoutWrapper == empty) {
                layoutWrapper = new AttachmentAction(onOpenPeekClick, attachment, 1);
                composer.updateRememberedValue(layoutWrapper);
            }
            Callback0 itemFraction = (Callback0) layoutWrapper;

            // The button's content is the shared MessagePreviewLambdas.buttonContent.
            UiModifier buttonModifier = ButtonModifiers.create();
            LambdaHolder buttonContent = MessagePreviewLambdas.buttonContent;
            MaterialComponents.textButton(itemFraction, buttonModifier, false, null, null, null, buttonContent,
                    composer, 805306368, 508);

            VerticalAlignElement element = new VerticalAlignElement();
            LayoutPolicy base = BoxLayout.measurePolicy(Alignments.topStart, false);

            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionReference composabl = composer.currentLocalMap();
            UiModifier overlayContent = ModifierMaterializer.materialize(composer, element);

            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(onContentDraw);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(setMeasurePolicy, base, composer);
            ComposerUtils.set(setLocalMap, composabl, composer);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                KeyJoiner.updateKeyHash(boxKeyHash, composer, boxKeyHash, action);
            }
            ComposerUtils.set(setModifier, overlayContent, composer);

            // A new ValueRef is made on every executing pass; it carries the remembered state into
            // the tooltip content lambda.
            ValueRef weakValue = new ValueRef();
            Object args1 = composer.rememberedValue();
            // The dropdown's open state is created once as false and kept across passes.
            if (args1 == empty) {
                args1 = ComposerUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(args1);
            }

            ComposerState defaultSetter = (ComposerState) args1;
            weakValue.value = defaultSetter;
            // Slot 2 (mask 896) holding 256 means onCopyLinkClick changed, and slot 3 (mask 7168)
            // holding 2048 means onSavePeekClick changed. Each callback's action is rebuilt on its
            // own change or on a new attachment instance.
            boolean changedOpen = (896 & i) == 256;
            boolean modifierIsDifferent = composer.changedInstance(attachment) | changedOpen;
            Object userHandle = composer.rememberedValue();

            if (modifierIsDifferent || userHandle == empty) {
                userHandle = new AttachmentAction(onCopyLinkClick, attachment, 2);
                composer.updateRememberedValue(userHandle);
            }
            Callback0 persistRoute = (Callback0) userHandle;
            boolean persistRoute2 = ((7168 & i) == 2048) | composer.changedInstance(attachment);
            Object multiSelectListener = composer.rememberedValue();
            if (persistRoute2 || multiSelectListener == empty) {
                multiSelectListener = new AttachmentAction(onSavePeekClick, attachment, 3);
                composer.updateRememberedValue(multiSelectListener);
            }

            // i << 3 & 112 moves the attachment's slot 0 bits into slot 1, where
            // ShowAttachmentToggle takes currentPeek; for example, 4 becomes 32. 0x6000 fills slot
            // 4 because onCancelAttachment is null. The copy action goes in as onShowPeekChange
            // and the save action as onHidePeekChange.
            ShowAttachmentToggle(defaultSetter, attachment, persistRoute, (Callback0) multiSelectListener, null, composer, i << 3 & 112 | 0x6000);

            // This resource string is shared by the tooltip label and the control content.
            String str = ResourceHelpers.stringResource(2131886114, composer);

            Tooltips.tooltipBox(
                    TooltipPositions.rememberPositionProvider(composer),
                    ComposableLambdas.remember(-957069708, new TooltipLabel(str, 0), composer),
                    Tooltips.rememberState(composer),
                    null,
                    false,
                    false,
                    ComposableLambdas.remember(85695451, new ContentLambda(6, weakValue, str), composer),
                    composer, 12582960, 120);
            // Closes the box, then the row.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new MessageActionsScope(attachment, onOpenPeekClick, onCopyLinkClick, onSavePeekClick, changed, 1);
        }
    }

    /**
     * Shows transfer progress: the percentage as text aligned to the centre, a cancel icon button
     * aligned to the centre end, and a progress bar aligned to the bottom centre. The bar is
     * indeterminate at exactly 100 and determinate otherwise. Both arguments are null-checked on
     * entry.
     */
    public static final void TransferProgress(
            final FileTransferProgress progressInfo,
            final Callback0 onCancelTransferClick,
            UiComposer composer,
            int changed) {

        PlaneAlignment weight = Alignments.bottomCenter;

        Intrinsics.checkNotNullParameter(progressInfo, "progress");
        // The percentage is read once up front and used for both the label and the 100 check.
        int alignment = progressInfo.percentage;
        Intrinsics.checkNotNullParameter(onCancelTransferClick, "onCancelTransferClick");

        composer.startRestartGroup(1919231978);

        // progressInfo is probed in slot 1 (32/16) and the cancel callback in slot 2 (256/128);
        // slot 0 comes only from changed.
        int i = changed | (composer.changed(progressInfo) ? 32 : 16) | (composer.changedInstance(onCancelTransferClick) ? 256 : 128);

        if (composer.shouldExecute(i & 1, (i & 147) != 146)) {

            composer.startReplaceGroup(1220305464);
            composer.endGroup(false);

            // Example: a percentage of 42 gives the label "42%".
            String layoutWrapper2 = alignment + "%";

            PlaneAlignment centered = Alignments.center;
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            ModifierRoot root = ModifierRoot.instance;

            ComposeTextField.text(
                    layoutWrapper2,
                    boxScope.a(root, centered),
                    ((ThemeColors) composer.consume(ThemeLocals.colors)).textColor,
                    0L,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    ((TextStyles) composer.consume(TextStylesLocal.typography)).labelStyle,
                    composer,
                    0,
                    0,
                    131064);

            // The cancel wrapper is rebuilt only when slot 2 reports the callback changed (256) or
            // nothing is cached yet.
            boolean onHide = (896 & i) == 256;

            Object animationSpec2 = composer.rememberedValue();
            ComposerEmpty drawableRes2 = ComposerKeys.empty;
            if (onHide || animationSpec2 == drawableRes2) {
                animationSpec2 = new CancelLambda(onCancelTransferClick, 1);
                composer.updateRememberedValue(animationSpec2);
            }

            MaterialComponents.iconButton((Callback0) animationSpec2, boxScope.a(root, Alignments.centerEnd), false, null, null,
                    MessagePreviewLambdas.cancelIcon, composer, 1572864, 60);

            // Only exactly 100 selects the indeterminate bar; every other value, including ones
            // above 100 or below 0, goes to the determinate bar.
            if (alignment == 100) {

                composer.startReplaceGroup(1236274463);
                ProgressIndicators.indeterminate(
                        boxScope.a(androidx.compose.foundation.layout.c_2.a, weight),
                        0L,
                        0L,
                        0,
                        0.0F,
                        composer,
                        0, 30);
                composer.endGroup(false);
            } else {

                composer.startReplaceGroup(1236465640);
                // The progress supplier is rebuilt when slot 1 reports progressInfo changed (32),
                // so the determinate bar reads through a callback built from the current object.
                boolean cropEdge = (112 & i) == 32;
                Object left2 = composer.rememberedValue();
                if (cropEdge || left2 == drawableRes2) {
                    left2 = new ProgressLambda(6, progressInfo);
                    composer.updateRememberedValue(left2);
                }

                ProgressIndicators.determinate(
                        (Callback0) left2,
                        boxScope.a(androidx.compose.foundation.layout.c_2.a, weight),
                        0L, 0L, 0, 0.0F, null, composer, 0, 124);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdate animationSpecValue = composer.endRestartGroup();
        if (animationSpecValue != null) {
            // The restart scope reuses ContentLambda in variant 4 with the original changed bits.
            animationSpecValue.block = new ContentLambda(changed, 4, progressInfo, onCancelTransferClick);
        }
    }

    /**
     * Shows a message's attachment preview in a box: LinkPeekPreview first, then a SwitchRow when
     * the attachment's binaryImage is set, then an indeterminate progress bar while
     * message.progress is non-null. The box passes a cached callback over widthState to a_2.e, and
     * the progress bar's modifier is built from that width.
     */
    public static final void MessageCard(
            final BubbleMessage message,
            final Callback2 onOpenPeekClick,
            final UiModifier modifier,
            UiComposer composer,
            int changed) {
        Attachment attachment = message.peek;
        composer.startRestartGroup(1622292230);
        // 0x180 fills the modifier slot, so only message and onOpenPeekClick can trigger the body.
        int i = changed | (composer.changedInstance(message) ? 4 : 2) | (composer.changedInstance(onOpenPeekClick) ? 32 : 16) | 0x180;
        UiModifier modifier2;
        if (composer.shouldExecute(i & 1, (i & 147) != 146)) {
            // widthState and its callback are created once and never rebuilt, so every pass reads
            // the same state instance.
            Object onFunctionNameChanged = composer.rememberedValue();
            ComposerEmpty previousPlayingMessageId = ComposerKeys.empty;

            if (onFunctionNameChanged == previousPlayingMessageId) {
                onFunctionNameChanged = new PeekState(0);
                composer.updateRememberedValue(onFunctionNameChanged);
            }

            PeekState widthState = (PeekState) onFunctionNameChanged;
            Object observedAttachment = composer.rememberedValue();
            if (observedAttachment == previousPlayingMessageId) {
                observedAttachment = new SelectionLambda(0, widthState);
                composer.updateRememberedValue(observedAttachment);
            }

            Callback1 receiver = (Callback1) observedAttachment;
            ModifierRoot root = ModifierRoot.instance;
            UiModifier composerRef = androidx.compose.ui.layout.a_2.e(root, receiver);

            LayoutPolicy composeToast = BoxLayout.measurePolicy(Alignments.topStart, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionReference rect = composer.currentLocalMap();
            UiModifier leftEdge = ModifierMaterializer.materialize(composer, composerRef);
            LayoutNodeFactory.companion.getClass();
            NodeConstructor onContentDraw = ComposeNodes.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(onContentDraw);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(ComposeNodes.setMeasurePolicy, composeToast, composer);
            ComposerUtils.set(ComposeNodes.setLocalMap, rect, composer);
            NodeSetter setKeyHash = ComposeNodes.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                KeyJoiner.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposerUtils.set(ComposeNodes.setModifier, leftEdge, composer);

            // The message must carry an attachment, and checkNotNull throws otherwise.
            Intrinsics.checkNotNull(attachment);
            // i & 0x70 forwards only the onOpenPeekClick slot, which is slot 1 in both functions.
            LinkPeekPreview(attachment, onOpenPeekClick, null, composer, i & 0x70);
            if (attachment.binaryImage) {
                composer.startReplaceGroup(1766746400);
                PlaneAlignment bottomStart = Alignments.bottomStart;
                // Passes false and 6; the modifier is built by b_2.a.a from the root modifier and
                // Alignments.bottomStart.
                SwitchRow(false, androidx.compose.foundation.layout.b_2.a.a(root, bottomStart), composer, 6);
            } else {
                composer.startReplaceGroup(1756194806);
            }
            composer.endGroup(false);

            if (message.progress != null) {
                composer.startReplaceGroup(1766930819);
                // The width converts widthState's integer through density.toDp, which gives 0
                // until something stores another value.
                ProgressIndicators.indeterminate(androidx.compose.foundation.layout.c_2.m(((ScreenDensity) composer.consume(LocalKeys.density)).toDp(widthState.intValue())), 0L, 0L, 0, 0.0F,
                        composer, 0, 30);
            } else {
                composer.startReplaceGroup(1756194806);
            }

            composer.endGroup(false);

            composer.endGroup(true);
            modifier2 = root;
        } else {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // MessageContentScope variant 1, shared with MessageContent's variant 0.
            endRestartGroup.block = new MessageContentScope(message, onOpenPeekClick, modifier2, changed, 1);
        }
    }

    /**
     * Draws the message string with the body text style, leaving colour and the other text options
     * at zero or null.
     */
    public static final void MessageLabel(final String message, UiModifier modifier, UiComposer composer, int changed) {
        Intrinsics.checkNotNullParameter(message, "message");
        composer.startRestartGroup(1119690597);
        // 0x30 fills slot 1, so only a changed string, checked with changed rather than
        // changedInstance, makes the body run.
        int i = changed | (composer.changed(message) ? 4 : 2) | 0x30;
        UiModifier fillElement;
        if (composer.shouldExecute(i & 1, (i & 19) != 18)) {

            TextStyleProvider contentStyles = ContentStyles.bodyText;
            fillElement = ModifierRoot.instance;
            // i & 126 forwards bits 1 to 6, the text slot and the filled modifier slot, into the
            // text call's first two slots.
            ComposeTextField.text(message, fillElement, 0L,
                    0L, null, 0L, null, 0L, 0,
                    false, 0, 0, contentStyles,
                    composer, i & 126, 12582912, 131068);
        } else {
            composer.skipToGroupEnd();
            fillElement = modifier;
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // ContentLambda variant 3 re-invokes this label with the stored string, modifier and
            // changed bits.
            endRestartGroup.block = new ContentLambda(message, fillElement, changed, 3);
        }
    }
}
