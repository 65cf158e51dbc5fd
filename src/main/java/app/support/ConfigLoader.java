package app.support;

import android.content.Context;

import app.configurator.RemoteConfigurator;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pl.pellefen.billing.PurchaseProduct;
import pl.pellefen.billing.PurchaseProductInapp;
import pl.pellefen.billing.PurchaseProductSubs;

/**
 * Reads a value from the remote configuration each time it is invoked. Kind 16: the products on
 * sale ("billingPurchaseProducts"), subscriptions with their base plan and offer tags, in-app
 * products by id; an empty or unreadable list gives no products.
 */
public final class ConfigLoader implements Function0<Object> {
    public final int kind;
    public final RemoteConfigurator configurator;
    public final Context context;

    public ConfigLoader(int kind, RemoteConfigurator configurator, Context context) {
        this.kind = kind;
        this.configurator = configurator;
        this.context = context;
    }

    @Override
    public Object invoke() {
        List<PurchaseProduct> products = new ArrayList<>();
        String json = configurator.getString("billingPurchaseProducts");
        if (json.isEmpty()) {
            return products;
        }
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject product = array.getJSONObject(i);
                String productId = product.getString("productId");
                boolean highlight = product.optBoolean("highlight");
                if ("inapp".equals(product.getString("productType"))) {
                    products.add(new PurchaseProductInapp(productId, highlight));
                } else {
                    products.add(new PurchaseProductSubs(productId, product.getString("basePlanTag"), product.optString("offerTag", null), highlight));
                }
            }
        } catch (JSONException e) {
            products.clear();
        }
        return products;
    }
}
