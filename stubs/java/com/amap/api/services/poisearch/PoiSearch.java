// Stand-in for the AMap SDK and its servers (the SDK works only against those, with a key, which cannot be had here): keyword search over the places in the data file "amap/pois.json", a page at a time; not the vendor's code.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.StubData;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PoiSearch {

    /** Result code of a successful search. */
    public static final int CODE_OK = 1000;
    /** Result code of a search without keyword. */
    public static final int CODE_INVALID_PARAMS = 1901;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String query;
        private final String category;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;

        /** keyword; category of place ("" for any); city code or name (null or "" for the whole country). */
        public Query(String query, String category, String city) {
            this.query = query;
            this.category = category;
            this.city = city;
        }

        public String getQueryString() {
            return query;
        }

        public String getCategory() {
            return category;
        }

        public String getCity() {
            return city;
        }

        public int getPageSize() {
            return pageSize;
        }

        /** Places per page, 1 to 50. */
        public void setPageSize(int size) {
            this.pageSize = Math.max(1, Math.min(50, size));
        }

        public int getPageNum() {
            return pageNum;
        }

        /** The page wanted, counted from 1. */
        public void setPageNum(int num) {
            this.pageNum = Math.max(1, num);
        }
    }

    private final Context context;
    private Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.context = context;
        this.query = query;
    }

    public void setQuery(Query query) {
        this.query = query;
    }

    public Query getQuery() {
        return query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    /** Searches and reports the page on the main thread. */
    public void searchPOIAsyn() {
        final Query q = query;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (q == null || q.getQueryString() == null || q.getQueryString().trim().isEmpty()) {
                    listener.onPoiSearched(null, CODE_INVALID_PARAMS);
                    return;
                }
                listener.onPoiSearched(search(q), CODE_OK);
            }
        });
    }

    static PoiResult search(Query q) {
        String keyword = q.getQueryString().trim().toLowerCase(Locale.ROOT);
        String category = q.getCategory() == null ? "" : q.getCategory().trim();
        List<PoiItem> matches = new ArrayList<>();
        JSONArray cities = StubData.cities();
        JSONObject only = q.getCity() == null || q.getCity().isEmpty() ? null : StubData.city(q.getCity());
        if (only == null && q.getCity() != null && !q.getCity().isEmpty()) {
            // An unknown city has no places.
            return new PoiResult(q, new ArrayList<PoiItem>(), 0);
        }
        for (int i = 0; i < cities.length(); i++) {
            JSONObject city = cities.optJSONObject(i);
            if (only != null && only != city) {
                continue;
            }
            JSONArray pois = city.optJSONArray("pois");
            for (int j = 0; j < pois.length(); j++) {
                JSONObject p = pois.optJSONObject(j);
                String title = p.optString("title");
                String snippet = p.optString("snippet");
                String type = p.optString("type");
                // Unlike the SDK, whose search runs on AMap's servers, a place matches here by
                // plain substring: the lower-cased keyword in its title or address, or the keyword
                // as given in its type or city name. Results keep the file's order, with no
                // ranking.
                boolean hit = title.toLowerCase(Locale.ROOT).contains(keyword)
                        || snippet.toLowerCase(Locale.ROOT).contains(keyword)
                        || type.contains(keyword)
                        || city.optString("city").contains(keyword);
                if (hit && (category.isEmpty() || type.contains(category))) {
                    PoiItem item = new PoiItem(p.optString("id"),
                            new LatLonPoint(p.optDouble("lat"), p.optDouble("lon")), title, snippet);
                    item.setTypeDes(type);
                    item.setAdName(p.optString("adName"));
                    item.setCityCode(city.optString("cityCode"));
                    item.setCityName(city.optString("city"));
                    item.setProvinceName(city.optString("province"));
                    matches.add(item);
                }
            }
        }
        int size = q.getPageSize();
        int from = (q.getPageNum() - 1) * size;
        ArrayList<PoiItem> page = new ArrayList<>();
        for (int k = from; k < matches.size() && k < from + size; k++) {
            page.add(matches.get(k));
        }
        return new PoiResult(q, page, (matches.size() + size - 1) / size);
    }
}
