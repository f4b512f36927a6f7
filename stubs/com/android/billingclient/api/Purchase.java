// Stand-in for the billing library's purchase record, for the remove-ads screen: it reads the
// purchase's JSON.
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

public final class Purchase {
    /** The purchase JSON as signed. */
    public final String a;
    /** Its signature (Base64). */
    public final String b;
    public final JSONObject c;

    public Purchase(String json, String signature) throws JSONException {
        a = json;
        b = signature;
        c = new JSONObject(json);
    }

    /** The state: 1 purchased, 2 pending, 0 unknown ("purchaseState" in the JSON). */
    public int a() {
        return c.optInt("purchaseState", 0);
    }

    /** The product ids ("productIds", or a single "productId"). */
    public ArrayList<String> b() {
        ArrayList<String> ids = new ArrayList<>();
        JSONArray array = c.optJSONArray("productIds");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                ids.add(array.optString(i));
            }
        } else if (c.has("productId")) {
            ids.add(c.optString("productId"));
        }
        return ids;
    }
}
