/*
 * Orders places by the uppercased first character of their pinyin, so places that share an initial
 * compare as equal.
 */
package com.android.hzjziot.adapter;

import com.tuya.smart.home.sdk.bean.scene.PlaceFacadeBean;

import java.util.Comparator;

/**
 * 字母比较器
 */

public class LetterComparator implements Comparator<PlaceFacadeBean> {
    @Override
    public int compare(PlaceFacadeBean l, PlaceFacadeBean r) {
        if(l != null && r != null){
            String letter1 = l.getPinyin().substring(0,1).toUpperCase();
            String letter2 = r.getPinyin().substring(0,1).toUpperCase();
            if(letter1 != null && letter2 != null){
                // For example, "shanghai" against "beijing" compares "S" with "B" and gives a
                // positive result, so Beijing sorts first.
                return letter1.compareTo(letter2);
            }
        }
        return 0;
    }
}
