/*
 * Draws one of two avatar states inside an animated content switch: when the boolean target is
 * true, a 48-size check-circle icon tinted with the color scheme's content color; otherwise a
 * 48-size, circle-clipped image loaded asynchronously from the stored key. Both vector icons are
 * built once from path commands and kept in static fields, so later passes reuse them. In the
 * false branch the default avatar is turned into a painter step by step. A tint filter and a
 * painter are remembered, a sub-composition renders the vector into that painter, and a disposable
 * effect is tied to it, before the image request is built and drawn.
 */
package pl.pellefen.preferences;

import android.content.Context;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import callbacks.MultiLambda;
import common.NumberFormatter;
import composables.ComposableLambda;
import composables.ComposableLambdas;
import density.Density;
import effects.EffectLambda;
import app.functions.Function2;
import app.functions.QuadFunction;
import graphics.ColorConstants;
import graphics.SolidBrush;
import graphics.TintColorFilter;
import icons.AvatarIcons;
import image.AsyncImages;
import image.ImageLocals;
import image.ImageOptions;
import kotlin.Unit;
import loader.ExtraKey;
import loader.Loader;
import loader.Loaders;
import material.ColorScheme;
import material.ColorSchemes;
import material.IconKt;
import model.LoaderDefaults;
import model.LoaderRequest;
import modifiers.Clipping;
import painter.GroupContent;
import platform.CompositionLocals;
import request.Request;
import request.RequestBuilder;
import request.RequestBuilders;
import request.RequestExtras;
import runtime.ComposeRuntime;
import runtime.Composer;
import runtime.ComposerDefaults;
import runtime.Composition;
import runtime.CompositionContext;
import runtime.CompositionImpl;
import runtime.EmptyMarker;
import runtime.ProvidableLocal;
import scale.ContentScales;
import shapes.Shapes;
import transitions.AnimatedContentScope;
import ui.Alignment;
import ui.Alignments;
import ui.Modifier2;
import vector.GroupComponent;
import vector.IconDefaults;
import vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.PathBuilder;
import vector.RelativeMoveTo;
import vector.ScaledContent;
import vector.VectorApplier;
import vector.VectorPainter;
import vector.VectorPainters;

import java.util.ArrayList;

import app.cache.AvatarKey;
import kotlin.jvm.internal.Intrinsics;

public final class AnimatedAvatarContent implements QuadFunction {
    public final Modifier2 modifier;
    public final AvatarKey imageLoader;

    public AnimatedAvatarContent(Modifier2 modifier, AvatarKey imageLoader) {
        this.modifier = modifier;
        this.imageLoader = imageLoader;
    }

    // Shows a check mark when selected, otherwise the avatar loaded asynchronously with a default placeholder.
    @Override
    public final Object apply(Object receiver, Object arg1, Object arg2, Object arg3) {
        AnimatedContentScope animatedContent = (AnimatedContentScope) receiver;
        boolean shouldChange = ((Boolean) arg1).booleanValue();
        Composer composer = (Composer) arg2;
        ((Integer) arg3).intValue();
        // The flags argument is only unboxed and never used, so the target value alone picks the
        // branch. A null receiver fails this check before any group is opened.
        Intrinsics.checkNotNullParameter(animatedContent, "$this$AnimatedContent");
        Modifier2 localModifier = this.modifier;
        if (shouldChange) {
            // Each branch opens its own replace group with a distinct key and closes it before
            // returning, so the composer's group nesting stays balanced whichever branch runs.
            composer.startReplaceGroup(735624804);
            ImageVector checkCircleIcon = NumberFormatter.checkCircleIcon;
            // Built on the first call and stored in the static field, so every later call skips
            // path building. Viewport and default size are both 24, so path coordinates are
            // already in icon units.
            if (checkCircleIcon == null) {
                ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.CheckCircle", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int solidFill = IconDefaults.defaultFillType;
                SolidBrush SolidColor = new SolidBrush(ColorConstants.Black);
                PathBuilder pathBuilder = new PathBuilder(0, false);
                // Outer circle of radius 10 centred on (12,12), traced from its top point (12,2)
                // as four curve segments.
                pathBuilder.moveTo(12.0f, 2.0f);
                float f10 = 6.48f;
                pathBuilder.curveTo(f10, 2.0f, 2.0f, f10, 2.0f, 12.0f);
                pathBuilder.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f);
                pathBuilder.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f);
                pathBuilder.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f);
                pathBuilder.close();
                // Check mark from (10,17): down-left to (5,12), a short diagonal to (6.41,10.59),
                // back up to (10,14.17), the long stroke to (17.59,6.58), then (19,8) and back
                // down to (10,17).
                pathBuilder.moveTo(10.0f, 17.0f);
                pathBuilder.lineToRelative(-5.0f, -5.0f);
                pathBuilder.lineToRelative(1.41f, -1.41f);
                pathBuilder.lineTo(10.0f, 14.17f);
                pathBuilder.lineToRelative(7.59f, -7.59f);
                pathBuilder.lineTo(19.0f, 8.0f);
                pathBuilder.lineToRelative(-9.0f, 9.0f);
                pathBuilder.close();
                ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, SolidColor);
                checkCircleIcon = imageVectorBuilder.build();
                NumberFormatter.checkCircleIcon = checkCircleIcon;
            }
            ImageVector imageVector = checkCircleIcon;
            long localContentColor = ((ColorScheme) composer.consume(ColorSchemes.localColorScheme)).contentColor;
            // Sized through the shared modifier so this icon fills the same 48 box as the image in
            // the other branch; no content description is given.
            IconKt.icon(imageVector, null, SizeKt.size(localModifier, 48), localContentColor, composer, 48, 0);
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(736005081);
            Composer $composer = composer;
            $composer.startReplaceGroup(1824859041);
            ImageVector rounded = AvatarIcons.defaultAvatar;
            if (rounded == null) {
                // A 20 by 20 viewport drawn at a 24 by 24 default size, so each path unit scales
                // by 1.2 at the default size.
                ImageVectorBuilder by$default = new ImageVectorBuilder("Rounded.DefaultAvatar", 24.0f, 24.0f, 20.0f, 20.0f, 0L, 0, false, 224);
                int fill = IconDefaults.defaultFillType;
                SolidBrush brush = new SolidBrush(ColorConstants.Black);
                PathBuilder path = new PathBuilder(0, false);
                // Outer circle of radius 10 filling the viewport, centred on (10,10) and starting
                // at its top point (10,0).
                path.moveTo(10.0f, 0.0f);
                float f10 = 5.52f;
                path.curveToRelative(-f10, 0.0f, -10.0f, 4.48f, -10.0f, 10.0f);
                path.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f);
                path.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f);
                path.reflectiveCurveToRelative(-4.48f, -10.0f, -10.0f, -10.0f);
                path.close();
                ArrayList nodes = path.nodes;
                // The move is appended straight to the node list. After the close the pen is back
                // at (10,0), so it lands on (10,4), the top of a head circle of radius 3.5 centred
                // on (10,7.5).
                nodes.add(new RelativeMoveTo(0.0f, 4.0f));
                path.curveToRelative(1.93f, 0.0f, 3.5f, 1.57f, 3.5f, 3.5f);
                path.reflectiveCurveToRelative(-1.57f, 3.5f, -3.5f, 3.5f);
                path.reflectiveCurveToRelative(-3.5f, -1.57f, -3.5f, -3.5f);
                path.reflectiveCurveToRelative(1.57f, -3.5f, 3.5f, -3.5f);
                path.close();
                // After the head closes the pen is at (10,4), so a move of 14 puts it at (10,18).
                // The shoulders then pass through (3.86,15.12), (10,13) and (16.14,15.12) before
                // closing back at (10,18).
                nodes.add(new RelativeMoveTo(0.0f, 14.0f));
                path.curveToRelative(-2.03f, 0.0f, -4.43f, -0.82f, -6.14f, -2.88f);
                path.curveToRelative(1.69f, -1.32f, 3.82f, -2.12f, 6.14f, -2.12f);
                path.reflectiveCurveToRelative(4.45f, 0.8f, 6.14f, 2.12f);
                path.curveToRelative(-1.71f, 2.06f, -4.11f, 2.88f, -6.14f, 2.88f);
                path.close();
                ImageVectorBuilder.addPath(by$default, nodes, brush);
                rounded = by$default.build();
                AvatarIcons.defaultAvatar = rounded;
            }
            ImageVector imageVector2 = rounded;
            float f11 = imageVector2.defaultWidth;
            float f12 = imageVector2.defaultHeight;
            float f13 = imageVector2.viewportWidth;
            float f14 = imageVector2.viewportHeight;
            String tag = imageVector2.name;
            long localContentColor = ((ColorScheme) $composer.consume(ColorSchemes.localColorScheme)).contentColor;
            int intValue = imageVector2.tintBlendMode;
            boolean autoMirror = imageVector2.autoMirror;
            // The vector's root group becomes composable content that is rendered inside the
            // painter's own sub-composition, not in the caller's composition.
            ComposableLambda composable = ComposableLambdas.create(-952145226, new GroupContent(1, imageVector2), $composer);
            Density cVar = (Density) $composer.consume(CompositionLocals.localDensity);
            // Default width and height are converted to pixels with the current density; at
            // density 2 the 24-unit default becomes 48 pixels in each direction.
            float f15 = cVar.toPx(f11);
            float f16 = cVar.toPx(f12);
            // Default size in pixels, packed as two floats into one long.
            long size = (((long) Float.floatToRawIntBits(f15)) << 32) | (((long) Float.floatToRawIntBits(f16)) & 4294967295L);
            long viewportSize = VectorPainters.viewportSize(f13, f14, size);
            // A non-short-circuit OR makes both changed calls run on every pass, so the composer's
            // slot reads stay in the same order. The filter is rebuilt only when the color or
            // blend mode changes, or while the slot still holds the empty marker.
            boolean z10 = $composer.changed(localContentColor) | $composer.changed(intValue);
            Object $colorFilter = $composer.rememberedValue();
            EmptyMarker companion = ComposerDefaults.empty;
            if (z10 || $colorFilter == companion) {
                // 16 is the unspecified color, which means no tint.
                TintColorFilter colorFilter = (localContentColor != 16) ? new TintColorFilter(localContentColor, intValue) : null;
                $composer.updateRememberedValue(colorFilter);
                $colorFilter = colorFilter;
            }
            TintColorFilter tintFilter = (TintColorFilter) $colorFilter;
            // The painter is created only the first time this slot is empty and is reused
            // afterwards, so its composition outlives recomposition.
            $composer.startReplaceGroup(789580759);
            Object remembered = $composer.rememberedValue();
            Object $state;
            if (remembered == companion) {
                $state = new VectorPainter(new GroupComponent());
                $composer.updateRememberedValue($state);
            } else {
                $state = remembered;
            }
            VectorPainter painter = (VectorPainter) $state;
            // Runs on every pass so that size, viewport, name, tint and mirroring follow the
            // current vector and color.
            VectorPainters.configure(painter, size, viewportSize, tag, tintFilter, autoMirror);
            CompositionContext parentContext = ComposeRuntime.rememberContext($composer);
            // The content is rebuilt only when the viewport width or height changes, or on the
            // first pass. An existing painter composition is reused unless it is absent or
            // disposed, and only its content is replaced.
            boolean c = $composer.changed(f13) | $composer.changed(f14);
            Object composer$current = $composer.rememberedValue();
            if (c || composer$current == companion) {
                Composition composition = painter.composition;
                if (composition == null || composition.isDisposed()) {
                    composition = new CompositionImpl(parentContext, new VectorApplier(painter.vectorComponent.root));
                }
                ScaledContent content = new ScaledContent(composable, viewportSize);
                composition.setContent(new ComposableLambda(1749374910, content, true));
                $composer.updateRememberedValue(composition);
                composer$current = composition;
            }
            Composition current = (Composition) composer$current;
            // Assigned on every pass, including cached ones, so the painter always refers to the
            // composition held in the slot.
            painter.composition = current;
            // The effect object is recreated only when the composition instance changes, and it is
            // registered with the painter as its key.
            boolean shouldChange2 = $composer.changedInstance(current);
            Object cached = $composer.rememberedValue();
            if (shouldChange2 || cached == companion) {
                cached = new EffectLambda(8, current);
                $composer.updateRememberedValue(cached);
            }
            ComposeRuntime.disposableEffect(painter, (Function2) cached, $composer);
            $composer.endGroup(false);
            $composer.endGroup(false);
            ProvidableLocal localContext;
            // The Android context comes from the composition local, which is read again below to
            // fetch the loader.
            RequestBuilder builder = new RequestBuilder((Context) $composer.consume(localContext = AndroidCompositionLocals_androidKt.LocalContext));
            builder.data = this.imageLoader;
            ExtraKey crossfadeKey = RequestExtras.crossfadeKey;
            RequestBuilders.crossfade(builder, 200);
            Request request = builder.build();
            // The same 48 size as the check-circle branch, clipped to a circle so the image
            // appears round.
            Modifier2 clip = Clipping.clip(SizeKt.size(localModifier, 48), Shapes.circle);
            Alignment centerEnd = Alignments.centerEnd;
            Loader imageLoaderImageLoader = Loaders.get((Context) $composer.consume(localContext));
            LoaderRequest model = new LoaderRequest(imageLoaderImageLoader, (ImageOptions) $composer.consume(ImageLocals.localOptions), request);
            int loaderFlags = LoaderDefaults.flags;

            // The default avatar painter serves as the placeholder while the image loads.
            AsyncImages.draw(model, clip, new MultiLambda(16, painter, painter), null, centerEnd, ContentScales.crop, $composer, 1572912, 0);
            $composer.endGroup(false);
        }
        return Unit.INSTANCE;
    }
}
