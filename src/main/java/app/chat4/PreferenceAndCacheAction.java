/*
 * A `Supplier` whose single `invoke` runs one of sixteen context-bound actions chosen by `kind`.
 * These open premium benefits, set the toolbar theme, save a premium theme, build and return an
 * image loader with disk and memory caches, or open the premium info page. Every action except
 * kind 14 returns `Unit`.
 */
package app.chat4;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;

import executors.AppExecutorService;
import executors.AppExecutors;
import images.PicassoJob;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import pl.pellefen.ggpremium.ui.GGPremiumBenefitsActivity;
import pl.pellefen.preferences.PremiumLevel;
import pl.pellefen.preferences.AppPreferences;
import pl.pellefen.preferences.ThemeChangeListener;
import premium.BenefitsLauncher;
import app.functions.Supplier;
import app.settings.theme.ThemeComposables;

public final class PreferenceAndCacheAction implements Supplier {
    public final int kind;
    public final Context context;

    public PreferenceAndCacheAction(Context context, int i2) {
        this.kind = i2;
        this.context = context;
    }

    /**
     * This overload fixes `kind` at 15, which reaches the `default` branch. The second argument is
     * not stored.
     */
    public PreferenceAndCacheAction(Context context, v0.p_2 unusedOwner) {
        this.kind = 15;
        this.context = context;
    }

    @Override
    public final Object get() {
        // `get` and `invoke` run the same action.
        return invoke();
    }

    @Override
    public final Object invoke() {
        int i2 = this.kind;
        Unit unit = Unit.INSTANCE;
        Context context = this.context;
        switch (i2) {
            // Kinds 0 and 13 both start the benefits screen with a null second argument.
            case 0:
                int i3 = GGPremiumBenefitsActivity.ZERO_VALUE;
                BenefitsLauncher.start(context, null);
                return unit;
            case 1:
                ((AppPreferences) AppPreferences.factory.get(context)).setToolbarTheme(ThemeChangeListener.DEFAULT);
                return unit;
            case 2:
                ((AppPreferences) AppPreferences.factory.get(context)).setToolbarTheme(ThemeChangeListener.TRANSPARENT);
                return unit;
            case 3:
                ((AppPreferences) AppPreferences.factory.get(context)).setToolbarTheme(ThemeChangeListener.YELLOW);
                return unit;
            case 4:
                ((AppPreferences) AppPreferences.factory.get(context)).setToolbarTheme(ThemeChangeListener.GREY);
                return unit;
            case 5:
                ((AppPreferences) AppPreferences.factory.get(context)).setToolbarTheme(ThemeChangeListener.CLASSIC);
                return unit;
            case 6:
                ((AppPreferences) AppPreferences.factory.get(context)).setToolbarTheme(ThemeChangeListener.GREEN);
                return unit;
            case 7:
                ((AppPreferences) AppPreferences.factory.get(context)).setToolbarTheme(ThemeChangeListener.DYNAMIC);
                return unit;
            case 8:
                // Kinds 8 to 12 save a `PremiumLevel` theme through `ThemeComposables` instead of
                // the toolbar preference.
                ThemeComposables.saveTheme(context, PremiumLevel.BLUE);
                return unit;
            case 9:
                ThemeComposables.saveTheme(context, PremiumLevel.YELLOW);
                return unit;
            case 10:
                ThemeComposables.saveTheme(context, PremiumLevel.CLASSIC);
                return unit;
            case 11:
                ThemeComposables.saveTheme(context, PremiumLevel.GREEN);
                return unit;
            case 12:
                ThemeComposables.saveTheme(context, PremiumLevel.DYNAMIC);
                return unit;
            case 13:
                int i4 = GGPremiumBenefitsActivity.ZERO_VALUE;
                BenefitsLauncher.start(context, null);
                return unit;
            case 14:
                // The URL handler list stays empty. The request handler list gets one `O7.j` built
                // from the context.
                ArrayList urlHandlerList = new ArrayList();
                ArrayList requestHandlerList = new ArrayList();
                O7.A_2.c(context, "context == null");
                Context applicationContext = context.getApplicationContext();
                requestHandlerList.add(new O7.j(context));
                AppExecutorService executorService = (AppExecutorService) AppExecutors.service.getValue();
                O7.A_2.c(executorService, "executorService == null");
                // The disk cache lives in a "picasso-cache" folder under the app cache directory.
                // The directory is created if it is missing, and the `mkdirs` result is not
                // checked.
                File resolveCacheDir = applicationContext.getApplicationContext().getCacheDir();
                File cacheDir = new File(resolveCacheDir, "picasso-cache");
                if (!cacheDir.exists()) {
                    cacheDir.mkdirs();
                }
                long calculateDiskCacheSize = O7.A_2.a(cacheDir);
                N8.f_2 diskCache = new N8.f_2(cacheDir, calculateDiskCacheSize);
                N8.B_2 clientBuilder = new N8.B_2();
                clientBuilder.k = diskCache;
                N8.C_2 client = new N8.C_2(clientBuilder);
                ActivityManager systemService = applicationContext.getSystemService(ActivityManager.class);
                // When bit 1048576 of the application flags is set, the large memory class is
                // used; otherwise the normal one is used.
                int memoryClass = (applicationContext.getApplicationInfo().flags & 1048576) != 0 ? systemService.getLargeMemoryClass() : systemService.getMemoryClass();
                // A seventh of the app's memory class, in bytes
                int max = (int) (memoryClass * 1048576L / 7L);
                O7.u_2 memoryCache = new O7.u_2();
                // The long multiplication keeps class times 1048576 from overflowing int. Example:
                // class 256 gives 268435456 / 7 = 38347922 bytes, so the floor of 1 only matters
                // when the class is 0.
                if (max == 0) {
                    max = 1;
                }
                memoryCache.a = new O7.s_2(max);
                O7.z_2 cacheLoader = new O7.z_2(memoryCache);
                N7.w_2 executor = O7.q_2.i;
                O7.i_2 downloaderFactory = new O7.i_2(applicationContext, executorService, executor, memoryCache, cacheLoader);
                // The downloader factory, the client, the memory cache and `cacheLoader` all feed
                // into the same loader instance that is returned.
                O7.q_2 picasso = new O7.q_2(applicationContext, downloaderFactory, client, memoryCache, urlHandlerList, requestHandlerList, cacheLoader);
                F8.e_2 callExecutor = y8.H_2.a;
                PicassoJob lifecycle = new PicassoJob(picasso, null);
                // The `PicassoJob` is launched on `y8.V_2.a` and not awaited, so it runs alongside
                // the first use of the returned instance.
                y8.w_2.x(y8.V_2.a, callExecutor, null, lifecycle, 2);
                return picasso;
            default:
                // Opens the premium info page with an `ACTION_VIEW` intent through this context.
                Uri uri = Uri.parse("https://www.chatapp.example/info/premium");
                context.startActivity(new Intent("android.intent.action.VIEW", uri));
                return unit;
        }
    }
}
