/*
 * Builds premium benefit lines from a JSON array in remote config and shows them with Compose
 * after authentication. Each element gives its text plus optional italic, bold and underline
 * flags. The element whose index equals the intent's highlightIndex is marked; with the default of
 * -1, none is. Any exception is rethrown unchanged through an unchecked throw.
 */
package pl.pellefen.ggpremium.ui;

import app.chat.ContentLambda;

import app.ui2.BaseScreenFragment;

import app.configurator.RemoteConfigurator;

import app.premium.ui.PremiumBenefitItem;
import app.premium.ui.ProviderSwitch;

import android.os.Bundle;

import compose.ComposeHost;

import java.util.ArrayList;


import composables.ComposableLambda;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

public final class GGPremiumBenefitsActivity extends BaseScreenFragment {
   public static final int SCREEN_ID = 0, ZERO_VALUE = 0;

   @Override
   public final void onAuthenticated(Bundle savedInstanceState) {
      try {
         ProviderSwitch action = new ProviderSwitch(0, this);
         int highlightIndex = this.getIntent().getIntExtra("highlightIndex", -1);
         ArrayList items = new ArrayList<>();
         String jsonStr = ((RemoteConfigurator)RemoteConfigurator.instance.getOrCreate(this)).getString("ggPremiumBenefits");
         // A malformed config string makes JSONArray throw, and a missing "text" key makes
         // getString throw; both end in the catch below.
         JSONArray jsonArray = new JSONArray(jsonStr);
         int i = 0;

         for(int size = jsonArray.length(); i < size; ++i) {
            JSONObject obj = jsonArray.getJSONObject(i);
            String text = obj.getString("text");
            // optBoolean yields false when a flag is absent, so plain text needs only "text".
            boolean italic = obj.optBoolean("italic");
            boolean bold = obj.optBoolean("bold");
            boolean underline = obj.optBoolean("underline");
            Intrinsics.checkNotNull(text);
            items.add(new PremiumBenefitItem(text, italic, bold, underline, i == highlightIndex));
         }

         ComposeHost.setContent(this, new ComposableLambda(-1547634420, new ContentLambda(15, items, action), true));
      } catch (Throwable error) {
         throw rethrowUnchecked(error);
      }
   }

   // rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
