package com.bumptech.glide;

import android.util.Log;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import app.data.Familiar;
import app.data.ReflectionEntity;

import java.util.ArrayList;

import kotlin.ResultKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's prank.json parser (w), next to two library helpers under the names the code calls:
 * u = Room's getColumnIndexOrThrow, J = Kotlin's throwOnFailure.
 */
public final class c_2 {

    private c_2() {
    }

    /**
     * Reads the JSON array of categories, each with its sounds under "infolist". Malformed text
     * gives an empty list.
     */
    public static ArrayList<Familiar> w(String json) {
        ArrayList<Familiar> categories = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject category = array.getJSONObject(i);
                JSONArray sounds = category.getJSONArray("infolist");
                ArrayList<ReflectionEntity> infolist = new ArrayList<>();
                for (int j = 0; j < sounds.length(); j++) {
                    JSONObject sound = sounds.getJSONObject(j);
                    infolist.add(new ReflectionEntity(sound.optInt("id", 0), sound.getString("name"),
                            sound.getString("convert"), sound.getString("audioUrl"),
                            sound.optBoolean("isLike", false), sound.optBoolean("isCustomization", false),
                            sound.optInt("colorIndex", 0)));
                }
                categories.add(new Familiar(category.getInt("id"), category.getString("name"),
                        category.getString("convert"), infolist));
            }
        } catch (JSONException e) {
            Log.e("Database", "prank.json is not valid", e);
            categories.clear();
        }
        return categories;
    }

    public static int u(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }

    public static void J(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
