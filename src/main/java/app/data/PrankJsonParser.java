/*
 * Turns the text of prank.json into categories, each holding the ReflectionEntity rows of its
 * "infolist". Parsing is all-or-nothing: one JSONException anywhere drops every category already
 * read, and the caller gets an empty list.
 */
package app.data;

import android.util.Log;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** The parser of prank.json: categories, each with its sounds. */
public final class PrankJsonParser {

    private PrankJsonParser() {
    }

    /**
     * Reads the JSON array of categories, each with its sounds under "infolist". Malformed text
     * gives an empty list.
     */
    public static ArrayList<Familiar> parse(String json) {
        ArrayList<Familiar> categories = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject category = array.getJSONObject(i);
                // getJSONArray, getString and getInt throw when a key is missing or cannot be
                // converted, so a category without "infolist", "id", "name" or "convert" ends the
                // whole parse.
                JSONArray sounds = category.getJSONArray("infolist");
                ArrayList<ReflectionEntity> infolist = new ArrayList<>();
                for (int j = 0; j < sounds.length(); j++) {
                    JSONObject sound = sounds.getJSONObject(j);
                    // Only id, isLike, isCustomization and colorIndex may be absent; they then
                    // become 0, false, false and 0.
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
            // Clearing keeps the categories parsed before the bad entry out of the result.
            categories.clear();
        }
        return categories;
    }
}
