/*
 * Shows a list of devices in a RecyclerView, giving each row a card layout chosen by the row's
 * numeric item type. The init block registers one layout per type; the library then calls convert
 * for each row it binds, passing a view holder built from that type's layout. convert reads the
 * row's deviceBean and its dps map of string keys to untyped values. It first fills the header
 * that every card shares, then runs one pass that sets an air-quality badge or switch and speed
 * controls, then a second pass that writes numeric readings. Each step checks that its key is
 * present, so a missing key leaves that view as it was.
 */
package com.android.hzjziot.adapter

import android.widget.TextView

import com.android.baselibrary.utils.ImageLoaderUtils
import com.android.baselibrary.utils.UIUtils
import com.android.hzjziot.R
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The list passed in goes to the base class, which reads each element's itemType to pick the
 * layout registered in init and to choose the branches taken in convert.
 */
class DeviceMultiAdapter(data: MutableList<DeviceMultipleItem>) : BaseMultiItemQuickAdapter<DeviceMultipleItem, BaseViewHolder>(data) {
    /**
     * All layouts are registered before any row is bound. convert relies on the ids it sets, such
     * as iaq_tv, temp_tv, switch_tv and speed1_tv, being in the layout registered for that row's
     * type, because the holder it receives is inflated from this mapping.
     */
    init {
        addItemType(TYPE_HCHO, R.layout.device_main_6_detector)
        addItemType(TYPE_HCHO_4, R.layout.device_main_4_detector)
        addItemType(TYPE_CO2, R.layout.device_main_co2_detector)
        addItemType(TYPE_HCO, R.layout.device_main_hvco_detector)
        addItemType(TYPE_PM, R.layout.device_main_pm_detector)

        // TYPE_WIND_JIBO and TYPE_WIND_320 share a layout and are handled in the same convert
        // branches, so inside this adapter the two render the same way.
        addItemType(TYPE_WIND_JIBO, R.layout.device_main_320_newwind)
        addItemType(TYPE_WIND_320, R.layout.device_main_320_newwind)
        addItemType(TYPE_WIND_007, R.layout.device_main_007_control)
        // TYPE_WIND_2138 gets its own layout, but convert treats its mode like the four-mode fan
        // types, reading a different dps key.
        addItemType(TYPE_WIND_2138, R.layout.device_main_jinghua)
        // The three _4PH types read their badge from key "101" and their readings from keys "18",
        // "19" and "2", which differ from the keys used by the detector types above.
        addItemType(TYPE_CO2_4PH, R.layout.device_main_co2_3q_detector)

        addItemType(TYPE_HCO_4PH, R.layout.device_main_hvco_3q_detector)
        addItemType(TYPE_PM_4PH, R.layout.device_main_pm_3q_detector)
        // TYPE_QM has its own layout but uses the same keys as the detector types: "41" for the
        // badge and "8", "9", "33" and "39" for readings.
        addItemType(TYPE_QM, R.layout.device_main_4ph_detector)
        // Fallback layout. Both convert branches for this type are empty, so only the shared
        // header is filled.
        addItemType(TYPE_UNKONWN, R.layout.device_main_else)
    }

    /**
     * Type ids compared with DeviceMultipleItem.itemType. They are private, so whatever builds the
     * items must produce the same numbers itself; for example, 13 yields a TYPE_QM card and -1 the
     * fallback card.
     */
    companion object {
        private const val TYPE_WIND_320: Int = 1

        private const val TYPE_WIND_JIBO: Int = 2

        private const val TYPE_WIND_007: Int = 3

        private const val TYPE_CO2: Int = 4

        private const val TYPE_HCO: Int = 5

        private const val TYPE_PM: Int = 6

        private const val TYPE_HCHO: Int = 7

        private const val TYPE_HCHO_4: Int = 8

        private const val TYPE_WIND_2138: Int = 9

        private const val TYPE_HCO_4PH: Int = 10

        private const val TYPE_CO2_4PH: Int = 11

        private const val TYPE_PM_4PH: Int = 12

        private const val TYPE_QM: Int = 13

        /**
         * -1 lies outside the range 1 to 13 used by every other type, so it cannot collide with a
         * real device type.
         */
        private const val TYPE_UNKONWN: Int = -1
    }
    /**
     * Called by the library whenever a row is bound. The header is set for every type, then two
     * when blocks run one after the other on the same itemType: the first sets status views and
     * the second sets numeric readings. A type can appear in either, both, or neither, and any
     * view a branch does not touch keeps its previous content.
     */
    override fun convert(helper: BaseViewHolder, item: DeviceMultipleItem) {
        // Both passes read deviceBean and its dps map. dps values are untyped, so each branch
        // either tests the value's type with is or casts it.
        val deviceBean = item.deviceBean
        val dps: Map<String, Any> = deviceBean.dps

        // This header is set for every type, including TYPE_UNKONWN, before any type-specific
        // step.
        helper.setText(R.id.tv_name, deviceBean.name)
        // isOnline drives the label, its color on the next line, and the card background further
        // down, so all three always agree.
        helper.setText(R.id.tv_online, if (deviceBean.isOnline) context.getString(R.string.user_device_online) else context.getString(R.string.user_data_office))
        // getColor turns the color resource into an ARGB int, which is what setTextColor expects.
        // Passing the resource id itself would be read as a color value.
        helper.setTextColor(R.id.tv_online, if (deviceBean.isOnline) context.resources.getColor(R.color.app_main_color) else context.resources.getColor(R.color.text_color_gray))
        ImageLoaderUtils.loadImaNormal(context, helper.getView(R.id.iv_info), deviceBean.iconUrl)
        // Online cards get bg_shape_write and offline cards bg_shape_gray. The background changes
        // with the state, while the text fields keep showing the last dps values.
        helper.setBackgroundResource(R.id.linear, if (deviceBean.isOnline) R.mipmap.bg_shape_write else R.mipmap.bg_shape_gray)

        // First pass: a colored air-quality badge for detector types, and switch plus speed state
        // for fan types. A value that matches no case sets nothing, and since this when has no
        // else, any unlisted type skips the pass.
        when (item.itemType) {
            // Key "41" arrives as the strings "level_1" to "level_4" for TYPE_CO2, TYPE_HCHO_4 and
            // TYPE_QM. In every form, level 1 is green, 2 blue, 3 yellow and 4 red.
            TYPE_CO2 ->
                if (dps.containsKey("41")) {
                    val quality = dps["41"]
                    // toString turns the Any? value into text, so an Int 2 becomes "2" and a null
                    // becomes "null". A Double 2.0 becomes "2.0", which matches no case and leaves
                    // iaq_tv and iamge_bg unchanged.
                    when (quality.toString()) {
                        "level_1" -> {
                            // Each level writes the color name to iaq_tv and the icon of the same
                            // color to iamge_bg, so the label and badge image always change
                            // together.
                            helper.setText(R.id.iaq_tv, context.getString(R.string.user_device_green))
                            helper.setImageResource(R.id.iamge_bg, R.mipmap.icon_green)
                        }
                        "level_2" -> {
                            helper.setText(R.id.iaq_tv, context.getString(R.string.user_device_blue))
                            helper.setImageResource(R.id.iamge_bg, R.mipmap.icon_blue)
                        }
                        "level_3" -> {
                            helper.setText(R.id.iaq_tv, context.getString(R.string.user_device_yello))
                            helper.setImageResource(R.id.iamge_bg, R.mipmap.icon_yello)
                        }
                        "level_4" -> {
                            helper.setText(R.id.iaq_tv, context.getString(R.string.user_device_red))
                            helper.setImageResource(R.id.iamge_bg, R.mipmap.icon_red)
                        }
                    }
                }
            // TYPE_HCO reports the same four levels on key "41" as the bare codes "1" to "4". For
            // example, "3" gives user_device_yello with icon_yello.
            TYPE_HCO ->
                if (dps.containsKey("41")) {
                    val quality = dps["41"]
                    when (quality.toString()) {
                        "1" -> {
                            helper.setText(R.id.iaq_tv, context.getString(R.string.user_device_green))
                            helper.setImageResource(R.id.iamge_bg, R.mipmap.icon_green)
                        }
                        "2" -> {
                            helper.setText(R.id.iaq_tv, context.getString(R.string.user_device_blue))
                            helper.setImageResource(R.id.iamge_bg, R.mipmap.icon_blue)
                        }
                        "3" -> {
                            helper.setText(R.id.iaq_tv, context.getString(R.string.user_device_yello))
                            helper.setImageResource(R.id.iamge_bg, R.mipmap.icon_yello)
                        }
                        "4" -> {
                            helper.setText(R.id.iaq_tv, context.getString(R.string.user_device_red))
                            helper.setImageResource(R.id.iamge_bg, R.mipmap.icon_red)
                        }
                    }
                }
            // The same numeric code mapping as TYPE_HCO.
            TYPE_PM ->
                if (dps.containsKey("41")) {
                    val quality = dps["41"]
                    when (quality.toString()) {
                        "1" -> {
                            helper.setText(R.id.iaq_tv, context.getString(R.string.user_device_green))
                            helper.setImageResource(R.id.iamge_bg, R.mipmap.icon_green)
                        }
                        "2" -> {
                            helper.setText(R.id.iaq_tv, context.getString(R.string.user_device_blue))
                            helper.setImageResource(R.id.iamge_bg, R.mipmap.icon_blue)
                        }
                        "3" -> {
                            helper.setText(R.id.iaq_tv, context.getString(R.string.user_device_yello))
                            helper.setImageResource(R.id.iamge_bg, R.mipmap.icon_yello)
                        }
                        "4" -> {
                            helper.setText(R.id.iaq_tv, context.getString(R.string.user_device_red))
                            helper.setImageResource(R.id.iamge_bg, R.mipmap.icon_red)
                        }
                    }
                }
            // TYPE_HCHO also uses numeric codes on key "41", while TYPE_HCHO_4 below uses the
            // level_ strings. The two branches cannot be merged without handling both forms.
            TYPE_HCHO ->
                if (dps.containsKey("41")) {
                    val quality = dps["41"]
                    when (quality.toString()) {
                        "1" -> {
                            helper.setText(R.id.iaq_tv, context.getString(R.string.user_device_green))
                            helper.setImageResource(R.id.iamge_bg, R.mipmap.icon_green)
                        }
                        "2" -> {
                            helper.setText(R.id.iaq_tv, context.getString(R.string.user_device_blue))
                            helper.setImageResource(R.id.iamge_bg, R.mipmap.icon_blue)
                        }
                        "3" -> {
                            helper.setText(R.id.iaq_tv, context.getString(R.string.user_device_yello))
                            helper.setImageResource(R.id.iamge_bg, R.mipmap.icon_yello)
                        }
                        "4" -> {
                            helper.setText(R.id.iaq_tv, context.getString(R.string.user_device_red))
                            helper.setImageResource(R.id.iamge_bg, R.mipmap.icon_red)
                        }
                    }
                }
            // This uses the level_ form, the same as TYPE_CO2 and TYPE_QM.
            TYPE_HCHO_4 ->
                if (dps.containsKey("41")) {
                    val quality = dps["41"]
                    when (quality.toString()) {
                        "level_1" -> {
                            helper.setText(R.id.iaq_tv, context.getString(R.string.user_device_green))
                            helper.setImageResource(R.id.iamge_bg, R.mipmap.icon_green)
                        }
                        "level_2" -> {
                            helper.setText(R.id.iaq_tv, context.getString(R.string.user_device_blue))
                            helper.setImageResource(R.id.iamge_bg, R.mipmap.icon_blue)
                        }
                        "level_3" -> {
                            helper.setText(R.id.iaq_tv, context.getString(R.string.user_device_yello))
                            helper.setImageResource(R.id.iamge_bg, R.mipmap.icon_yello)
                        }
                        "level_4" -> {
                            helper.setText(R.id.iaq_tv, context.getString(R.string.user_device_red))
                            helper.setImageResource(R.id.iamge_bg, R.mipmap.icon_red)
                        }
                    }
                }
            // An explicit empty branch. With no else in this when, leaving it out would have the
            // same effect.
            TYPE_UNKONWN -> {
            }
            // Fan types with a sleep mode. Key "1" holds the on/off state. Key "2" selects one of
            // four modes, shown by giving one of sleep_tv, speed1_tv, speed2_tv or speed3_tv the
            // main color and the other three the unselected color.
            TYPE_WIND_320, TYPE_WIND_JIBO -> {
                if (dps.containsKey("1")) {
                    val tvSwict: TextView = helper.getView(R.id.switch_tv)
                    // This cast throws if the stored value is null or not a Boolean, for example
                    // the string "true". containsKey above only rules out a missing key.
                    val aBoolean = dps["1"] as Boolean
                    // When aBoolean is true, the label is device_open with list_but_on; when
                    // false, device_close with list_but_off.
                    helper.setText(R.id.switch_tv, if (aBoolean) context.getString(R.string.device_open) else context.getString(R.string.device_close))
                    // setCompoundDrawables takes left, top, right and bottom in that order, so the
                    // toggle image sits to the right of the text.
                    tvSwict.setCompoundDrawables(null, null, UIUtils.getCompoundDrawables(context, if (aBoolean) R.mipmap.list_but_on else R.mipmap.list_but_off), null)
                }
                if (dps.containsKey("2")) {
                    // The mode must arrive as a String. A numeric 2 would make this cast throw,
                    // and any string outside "1" to "4" leaves all four views unchanged.
                    when (dps["2"] as String) {
                        "1" -> {
                            // Mode "1" highlights sleep_tv. Each mode case sets the text color and
                            // the top drawable of all four views, so changing modes never leaves
                            // two views highlighted.
                            helper.setTextColor(R.id.sleep_tv, context.resources.getColor(R.color.app_main_color))
                            helper.getView<TextView>(R.id.sleep_tv).setCompoundDrawables(null, UIUtils.getCompoundDrawables(context, R.mipmap.icon_tv_sleep_sel), null, null)
                            helper.setTextColor(R.id.speed1_tv, context.resources.getColor(R.color.text_color_unselect))
                            helper.getView<TextView>(R.id.speed1_tv).setCompoundDrawables(null, UIUtils.getCompoundDrawables(context, R.mipmap.icon_speed1_sel), null, null)
                            helper.setTextColor(R.id.speed2_tv, context.resources.getColor(R.color.text_color_unselect))
                            helper.getView<TextView>(R.id.speed2_tv).setCompoundDrawables(null, UIUtils.getCompoundDrawables(context, R.mipmap.icon_speed2_nor), null, null)
                            helper.setTextColor(R.id.speed3_tv, context.resources.getColor(R.color.text_color_unselect))
                            helper.getView<TextView>(R.id.speed3_tv).setCompoundDrawables(null, UIUtils.getCompoundDrawables(context, R.mipmap.icon_speed3_nol), null, null)
                        }
                        "2" -> {
                            // Mode "2" highlights speed1_tv only.
                            helper.setTextColor(R.id.sleep_tv, context.resources.getColor(R.color.text_color_unselect))
                            helper.getView<TextView>(R.id.sleep_tv).setCompoundDrawables(null, UIUtils.getCompoundDrawables(context, R.mipmap.icon_tv_sleep_nor), null, null)
                            helper.setTextColor(R.id.speed1_tv, context.resources.getColor(R.color.app_main_color))
                            helper.getView<TextView>(R.id.speed1_tv).setCompoundDrawables(null, UIUtils.getCompoundDrawables(context, R.mipmap.icon_speed1_nor), null, null)
                            helper.setTextColor(R.id.speed2_tv, context.resources.getColor(R.color.text_color_unselect))
                            helper.getView<TextView>(R.id.speed2_tv).setCompoundDrawables(null, UIUtils.getCompoundDrawables(context, R.mipmap.icon_speed2_nor), null, null)
                            helper.setTextColor(R.id.speed3_tv, context.resources.getColor(R.color.text_color_unselect))
                            helper.getView<TextView>(R.id.speed3_tv).setCompoundDrawables(null, UIUtils.getCompoundDrawables(context, R.mipmap.icon_speed3_nol), null, null)
                        }
                        "3" -> {
                            // Mode "3" highlights speed2_tv only.
                            helper.setTextColor(R.id.sleep_tv, context.resources.getColor(R.color.text_color_unselect))
                            helper.getView<TextView>(R.id.sleep_tv).setCompoundDrawables(null, UIUtils.getCompoundDrawables(context, R.mipmap.icon_tv_sleep_nor), null, null)
                            helper.setTextColor(R.id.speed1_tv, context.resources.getColor(R.color.text_color_unselect))
                            helper.getView<TextView>(R.id.speed1_tv).setCompoundDrawables(null, UIUtils.getCompoundDrawables(context, R.mipmap.icon_speed1_sel), null, null)
                            helper.setTextColor(R.id.speed2_tv, context.resources.getColor(R.color.app_main_color))
                            helper.getView<TextView>(R.id.speed2_tv).setCompoundDrawables(null, UIUtils.getCompoundDrawables(context, R.mipmap.icon_speed2_sel), null, null)
                            helper.setTextColor(R.id.speed3_tv, context.resources.getColor(R.color.text_color_unselect))
                            helper.getView<TextView>(R.id.speed3_tv).setCompoundDrawables(null, UIUtils.getCompoundDrawables(context, R.mipmap.icon_speed3_nol), null, null)
                        }
                        "4" -> {
                            // Mode "4" highlights speed3_tv only.
                            helper.setTextColor(R.id.sleep_tv, context.resources.getColor(R.color.text_color_unselect))
                            helper.getView<TextView>(R.id.sleep_tv).setCompoundDrawables(null, UIUtils.getCompoundDrawables(context, R.mipmap.icon_tv_sleep_nor), null, null)
                            helper.setTextColor(R.id.speed1_tv, context.resources.getColor(R.color.text_color_unselect))
                            helper.getView<TextView>(R.id.speed1_tv).setCompoundDrawables(null, UIUtils.getCompoundDrawables(context, R.mipmap.icon_speed1_sel), null, null)
                            helper.setTextColor(R.id.speed2_tv, context.resources.getColor(R.color.text_color_unselect))
                            helper.getView<TextView>(R.id.speed2_tv).setCompoundDrawables(null, UIUtils.getCompoundDrawables(context, R.mipmap.icon_speed2_nor), null, null)
                            helper.setTextColor(R.id.speed3_tv, context.resources.getColor(R.color.app_main_color))
                            helper.getView<TextView>(R.id.speed3_tv).setCompoundDrawables(null, UIUtils.getCompoundDrawables(context, R.mipmap.icon_speed3_sel), null, null)
                        }
                    }
                }
            }
            // This fan type has no sleep view. Key "1" is on/off as above, key "25" selects manual
            // or automatic on speed_mode, and key "2" picks one of three speeds instead of four
            // modes.
            TYPE_WIND_007 -> {
                if (dps.containsKey("1")) {
                    val tvSwict: TextView = helper.getView(R.id.switch_tv)
                    val aBoolean = dps["1"] as Boolean
                    helper.setText(R.id.switch_tv, if (aBoolean) context.getString(R.string.device_open) else context.getString(R.string.device_close))
                    tvSwict.setCompoundDrawables(null, null, UIUtils.getCompoundDrawables(context, if (aBoolean) R.mipmap.list_but_on else R.mipmap.list_but_off), null)
                }
                if (dps.containsKey("25")) {
                    // This cast also throws on a non-String value. Only "0" and "1" are handled;
                    // any other string leaves speed_mode as it was.
                    when (dps["25"] as String) {
                        "0" -> {
                            // This setText overload takes the string resource id directly and
                            // resolves it itself, unlike the getString calls used elsewhere.
                            helper.setText(R.id.speed_mode, R.string.user_device_maul)
                            helper.getView<TextView>(R.id.speed_mode).setCompoundDrawables(null, UIUtils.getCompoundDrawables(context, R.mipmap.icon_maul), null, null)
                        }
                        "1" -> {
                            helper.setText(R.id.speed_mode, R.string.user_device_auto)
                            helper.getView<TextView>(R.id.speed_mode).setCompoundDrawables(null, UIUtils.getCompoundDrawables(context, R.mipmap.icon_auto), null, null)
                        }
                    }
                }
                if (dps.containsKey("2")) {
                    // Here "1" to "3" are the three speeds with no sleep case. So the same code
                    // "1" that means sleep for TYPE_WIND_320 means the first speed here, and "2"
                    // highlights speed2_tv.
                    when (dps["2"] as String) {
                        "1" -> {
                            // Each case sets all three speed views, so exactly one of them carries
                            // app_main_color.
                            helper.setTextColor(R.id.speed1_tv, context.resources.getColor(R.color.app_main_color))
                            helper.getView<TextView>(R.id.speed1_tv).setCompoundDrawables(null, UIUtils.getCompoundDrawables(context, R.mipmap.icon_speed1_nor), null, null)
                            helper.setTextColor(R.id.speed2_tv, context.resources.getColor(R.color.text_color_unselect))
                            helper.getView<TextView>(R.id.speed2_tv).setCompoundDrawables(null, UIUtils.getCompoundDrawables(context, R.mipmap.icon_speed2_nor), null, null)
                            helper.setTextColor(R.id.speed3_tv, context.resources.getColor(R.color.text_color_unselect))
                            helper.getView<TextView>(R.id.speed3_tv).setCompoundDrawables(null, UIUtils.getCompoundDrawables(context, R.mipmap.icon_speed3_nol), null, null)
                        }
                        "2" -> {
                            helper.setTextColor(R.id.speed1_tv, context.resources.getColor(R.color.text_color_unselect))
                            helper.getView<TextView>(R.id.speed1_tv).setCompoundDrawables(null, UIUtils.getCompoundDrawables(context, R.mipmap.icon_speed1_sel), null, null)
                            helper.setTextColor(R.id.speed2_tv, context.resources.getColor(R.color.app_main_color))
                            helper.getView<TextView>(R.id.speed2_tv).setCompoundDrawables(null, UIUtils.getCompoundDrawables(context, R.mipmap.icon_speed2_sel), null, null)
                            helper.setTextColor(R.id.speed3_tv, context.resources.getColor(R.color.text_color_unselect))
                            helper.getView<TextView>(R.id.speed3_tv).setCompoundDrawables(null, UIUtils.getCompoundDrawables(context, R.mipmap.icon_speed3_nol), null, null)
                        }
                        "3" -> {
                            helper.setTextColor(R.id.speed1_tv, context.resources.getColor(R.color.text_color_unselect))
                            helper.getView<TextView>(R.id.speed1_tv).setCompoundDrawables(null, UIUtils.getCompoundDrawables(context, R.mipmap.icon_speed1_sel), null, null)
                            helper.setTextColor(R.id.speed2_tv, context.resources.getColor(R.color.text_color_unselect))
                            helper.getView<TextView>(R.id.speed2_tv).setCompoundDrawables(null, UIUtils.getCompoundDrawables(context, R.mipmap.icon_speed2_nor), null, null)
                            helper.setTextColor(R.id.speed3_tv, context.resources.getColor(R.color.app_main_color))
                            helper.getView<TextView>(R.id.speed3_tv).setCompoundDrawables(null, UIUtils.getCompoundDrawables(context, R.mipmap.icon_speed3_sel), null, null)
                        }
                    }
                }
            }
            // The same four-mode display as TYPE_WIND_320, but the mode is read from key "4"
            // instead of "2". On/off still comes from key "1".
            TYPE_WIND_2138 -> {
                if (dps.containsKey("1")) {
                    val tvSwict: TextView = helper.getView(R.id.switch_tv)
                    val aBoolean = dps["1"] as Boolean
                    helper.setText(R.id.switch_tv, if (aBoolean) context.getString(R.string.device_open) else context.getString(R.string.device_close))
                    tvSwict.setCompoundDrawables(null, null, UIUtils.getCompoundDrawables(context, if (aBoolean) R.mipmap.list_but_on else R.mipmap.list_but_off), null)
                }
                if (dps.containsKey("4")) {
                    // The mapping matches the TYPE_WIND_320 branch: "1" is sleep and "2" to "4"
                    // are speeds 1 to 3. The String cast likewise throws on other value types.
                    when (dps["4"] as String) {
                        "1" -> {
                            // Each case again sets all four views, so exactly one of them ends up
                            // with app_main_color.
                            helper.setTextColor(R.id.sleep_tv, context.resources.getColor(R.color.app_main_color))
                            helper.getView<TextView>(R.id.sleep_tv).setCompoundDrawables(null, UIUtils.getCompoundDrawables(context, R.mipmap.icon_tv_sleep_sel), null, null)
                            helper.setTextColor(R.id.speed1_tv, context.resources.getColor(R.color.text_color_unselect))
                            helper.getView<TextView>(R.id.speed1_tv).setCompoundDrawables(null, UIUtils.getCompoundDrawables(context, R.mipmap.icon_speed1_sel), null, null)
                            helper.setTextColor(R.id.speed2_tv, context.resources.getColor(R.color.text_color_unselect))
                            helper.getView<TextView>(R.id.speed2_tv).setCompoundDrawables(null, UIUtils.getCompoundDrawables(context, R.mipmap.icon_speed2_nor), null, null)
                            helper.setTextColor(R.id.speed3_tv, context.resources.getColor(R.color.text_color_unselect))
                            helper.getView<TextView>(R.id.speed3_tv).setCompoundDrawables(null, UIUtils.getCompoundDrawables(context, R.mipmap.icon_speed3_nol), null, null)
                        }
                        "2" -> {
                            helper.setTextColor(R.id.sleep_tv, context.resources.getColor(R.color.text_color_unselect))
                            helper.getView<TextView>(R.id.sleep_tv).setCompoundDrawables(null, UIUtils.getCompoundDrawables(context, R.mipmap.icon_tv_sleep_nor), null, null)
                            helper.setTextColor(R.id.speed1_tv, context.resources.getColor(R.color.app_main_color))
                            helper.getView<TextView>(R.id.speed1_tv).setCompoundDrawables(null, UIUtils.getCompoundDrawables(context, R.mipmap.icon_speed1_nor), null, null)
                            helper.setTextColor(R.id.speed2_tv, context.resources.getColor(R.color.text_color_unselect))
                            helper.getView<TextView>(R.id.speed2_tv).setCompoundDrawables(null, UIUtils.getCompoundDrawables(context, R.mipmap.icon_speed2_nor), null, null)
                            helper.setTextColor(R.id.speed3_tv, context.resources.getColor(R.color.text_color_unselect))
                            helper.getView<TextView>(R.id.speed3_tv).setCompoundDrawables(null, UIUtils.getCompoundDrawables(context, R.mipmap.icon_speed3_nol), null, null)
                        }
                        "3" -> {
                            helper.setTextColor(R.id.sleep_tv, context.resources.getColor(R.color.text_color_unselect))
                            helper.getView<TextView>(R.id.sleep_tv).setCompoundDrawables(null, UIUtils.getCompoundDrawables(context, R.mipmap.icon_tv_sleep_nor), null, null)
                            helper.setTextColor(R.id.speed1_tv, context.resources.getColor(R.color.text_color_unselect))
                            helper.getView<TextView>(R.id.speed1_tv).setCompoundDrawables(null, UIUtils.getCompoundDrawables(context, R.mipmap.icon_speed1_sel), null, null)
                            helper.setTextColor(R.id.speed2_tv, context.resources.getColor(R.color.app_main_color))
                            helper.getView<TextView>(R.id.speed2_tv).setCompoundDrawables(null, UIUtils.getCompoundDrawables(context, R.mipmap.icon_speed2_sel), null, null)
                            helper.setTextColor(R.id.speed3_tv, context.resources.getColor(R.color.text_color_unselect))
                            helper.getView<TextView>(R.id.speed3_tv).setCompoundDrawables(null, UIUtils.getCompoundDrawables(context, R.mipmap.icon_speed3_nol), null, null)
                        }
                        "4" -> {
                            helper.setTextColor(R.id.sleep_tv, context.resources.getColor(R.color.text_color_unselect))
                            helper.getView<TextView>(R.id.sleep_tv).setCompoundDrawables(null, UIUtils.getCompoundDrawables(context, R.mipmap.icon_tv_sleep_nor), null, null)
                            helper.setTextColor(R.id.speed1_tv, context.resources.getColor(R.color.text_color_unselect))
                            helper.getView<TextView>(R.id.speed1_tv).setCompoundDrawables(null, UIUtils.getCompoundDrawables(context, R.mipmap.icon_speed1_sel), null, null)
                            helper.setTextColor(R.id.speed2_tv, context.resources.getColor(R.color.text_color_unselect))
                            helper.getView<TextView>(R.id.speed2_tv).setCompoundDrawables(null, UIUtils.getCompoundDrawables(context, R.mipmap.icon_speed2_nor), null, null)
                            helper.setTextColor(R.id.speed3_tv, context.resources.getColor(R.color.app_main_color))
                            helper.getView<TextView>(R.id.speed3_tv).setCompoundDrawables(null, UIUtils.getCompoundDrawables(context, R.mipmap.icon_speed3_sel), null, null)
                        }
                    }
                }
            }
            // The _4PH types read their badge from key "101" as words: "great" is green, "mild"
            // blue, "good" yellow and "medium" red. Any other word leaves the badge unchanged.
            TYPE_CO2_4PH ->
                if (dps.containsKey("101")) {
                    val quality = dps["101"]
                    // Because of toString, a null stored under "101" becomes "null", which matches
                    // no case.
                    when (quality.toString()) {
                        "medium" -> {
                            helper.setText(R.id.iaq_tv, context.getString(R.string.user_device_red))
                            helper.setImageResource(R.id.iamge_bg, R.mipmap.icon_red)
                        }
                        "good" -> {
                            helper.setText(R.id.iaq_tv, context.getString(R.string.user_device_yello))
                            helper.setImageResource(R.id.iamge_bg, R.mipmap.icon_yello)
                        }
                        "mild" -> {
                            helper.setText(R.id.iaq_tv, context.getString(R.string.user_device_blue))
                            helper.setImageResource(R.id.iamge_bg, R.mipmap.icon_blue)
                        }
                        "great" -> {
                            helper.setText(R.id.iaq_tv, context.getString(R.string.user_device_green))
                            helper.setImageResource(R.id.iamge_bg, R.mipmap.icon_green)
                        }
                    }
                }
            // The same word-to-color mapping as TYPE_CO2_4PH.
            TYPE_HCO_4PH ->
                if (dps.containsKey("101")) {
                    val quality = dps["101"]
                    when (quality.toString()) {
                        "medium" -> {
                            helper.setText(R.id.iaq_tv, context.getString(R.string.user_device_red))
                            helper.setImageResource(R.id.iamge_bg, R.mipmap.icon_red)
                        }
                        "good" -> {
                            helper.setText(R.id.iaq_tv, context.getString(R.string.user_device_yello))
                            helper.setImageResource(R.id.iamge_bg, R.mipmap.icon_yello)
                        }
                        "mild" -> {
                            helper.setText(R.id.iaq_tv, context.getString(R.string.user_device_blue))
                            helper.setImageResource(R.id.iamge_bg, R.mipmap.icon_blue)
                        }
                        "great" -> {
                            helper.setText(R.id.iaq_tv, context.getString(R.string.user_device_green))
                            helper.setImageResource(R.id.iamge_bg, R.mipmap.icon_green)
                        }
                    }
                }
            // The same word-to-color mapping again, for the PM device.
            TYPE_PM_4PH ->
                if (dps.containsKey("101")) {
                    val quality = dps["101"]
                    when (quality.toString()) {
                        "medium" -> {
                            helper.setText(R.id.iaq_tv, context.getString(R.string.user_device_red))
                            helper.setImageResource(R.id.iamge_bg, R.mipmap.icon_red)
                        }
                        "good" -> {
                            helper.setText(R.id.iaq_tv, context.getString(R.string.user_device_yello))
                            helper.setImageResource(R.id.iamge_bg, R.mipmap.icon_yello)
                        }
                        "mild" -> {
                            helper.setText(R.id.iaq_tv, context.getString(R.string.user_device_blue))
                            helper.setImageResource(R.id.iamge_bg, R.mipmap.icon_blue)
                        }
                        "great" -> {
                            helper.setText(R.id.iaq_tv, context.getString(R.string.user_device_green))
                            helper.setImageResource(R.id.iamge_bg, R.mipmap.icon_green)
                        }
                    }
                }
            // TYPE_QM uses the level_ form on key "41", the same as TYPE_CO2.
            TYPE_QM ->
                if (dps.containsKey("41")) {
                    val quality = dps["41"]
                    when (quality.toString()) {
                        "level_1" -> {
                            helper.setText(R.id.iaq_tv, context.getString(R.string.user_device_green))
                            helper.setImageResource(R.id.iamge_bg, R.mipmap.icon_green)
                        }
                        "level_2" -> {
                            helper.setText(R.id.iaq_tv, context.getString(R.string.user_device_blue))
                            helper.setImageResource(R.id.iamge_bg, R.mipmap.icon_blue)
                        }
                        "level_3" -> {
                            helper.setText(R.id.iaq_tv, context.getString(R.string.user_device_yello))
                            helper.setImageResource(R.id.iamge_bg, R.mipmap.icon_yello)
                        }
                        "level_4" -> {
                            helper.setText(R.id.iaq_tv, context.getString(R.string.user_device_red))
                            helper.setImageResource(R.id.iamge_bg, R.mipmap.icon_red)
                        }
                    }
                }
        }

        // Second pass: numeric readings. Each value is used only if it is an Int or a Double, so a
        // String or Long leaves the text unchanged. An Int is shown as it is; a Double is cut
        // toward zero by toInt, so 23.8 gives "23 ℃" and -0.6 gives "0 ℃". TYPE_WIND_2138 has no
        // branch here and gets no readings.
        when (item.itemType) {
            // TYPE_HCO fills temp_tv, humi_tv and hcho_tv. Only the hcho value is scaled.
            TYPE_HCO -> {
                //use temperature
                if (dps.containsKey("8")) {
                    val sNmin = dps["8"]
                    if (sNmin is Int) {
                        helper.setText(R.id.temp_tv, "$sNmin ℃")
                    } else if (sNmin is Double) {
                        helper.setText(R.id.temp_tv, "${sNmin.toInt()} ℃")
                    }
                }
                //use humidity
                if (dps.containsKey("9")) {
                    val sNmin = dps["9"]
                    if (sNmin is Int) {
                        helper.setText(R.id.humi_tv, "$sNmin %")
                    } else if (sNmin is Double) {
                        helper.setText(R.id.humi_tv, "${sNmin.toInt()} %")
                    }
                }
                //use hcho
                if (dps.containsKey("39")) {
                    val sNmin = dps["39"]
                    if (sNmin is Int) {
                        // The raw value is in hundredths. An Int 12 becomes 12 / 100.0f and is
                        // shown as "0.12 ", with the trailing space as part of the text.
                        helper.setText(R.id.hcho_tv, "${sNmin.toFloat() / 100.0f} ")
                    } else if (sNmin is Double) {
                        // The Double path truncates before scaling, so 12.9 becomes 12 and shows
                        // as "0.12 ", not "0.129 ".
                        helper.setText(R.id.hcho_tv, "${sNmin.toInt() / 100.0f} ")
                    }
                }
            }
            // The PM device fills temp_tv, humi_tv and pm25_tv, all as whole numbers with no
            // scaling.
            TYPE_PM -> {
                //use temperature
                if (dps.containsKey("8")) {
                    val sNmin = dps["8"]
                    if (sNmin is Int) {
                        helper.setText(R.id.temp_tv, "$sNmin ℃")
                    } else if (sNmin is Double) {
                        helper.setText(R.id.temp_tv, "${sNmin.toInt()} ℃")
                    }
                }
                //use humidity
                if (dps.containsKey("9")) {
                    val sNmin = dps["9"]
                    if (sNmin is Int) {
                        helper.setText(R.id.humi_tv, "$sNmin %")
                    } else if (sNmin is Double) {
                        helper.setText(R.id.humi_tv, "${sNmin.toInt()} %")
                    }
                }
                //use pm2.5
                if (dps.containsKey("33")) {
                    val sNmin = dps["33"]
                    if (sNmin is Int) {
                        // No division here, unlike hcho and tvoc, so an Int 35 shows as "35 ".
                        helper.setText(R.id.pm25_tv, "$sNmin ")
                    } else if (sNmin is Double) {
                        helper.setText(R.id.pm25_tv, "${sNmin.toInt()} ")
                    }
                }
            }
            // TYPE_HCHO fills more fields than any other type: temperature, humidity, tvoc, pm2.5,
            // co2 and hcho. tvoc and hcho are divided by 100; pm2.5 and co2 are not.
            TYPE_HCHO -> {
                //use temperature
                if (dps.containsKey("8")) {
                    val sNmin = dps["8"]
                    if (sNmin is Int) {
                        helper.setText(R.id.temp_tv, "$sNmin ℃")
                    } else if (sNmin is Double) {
                        helper.setText(R.id.temp_tv, "${sNmin.toInt()} ℃")
                    }
                }
                //use humidity
                if (dps.containsKey("9")) {
                    val sNmin = dps["9"]
                    if (sNmin is Int) {
                        helper.setText(R.id.humi_tv, "$sNmin %")
                    } else if (sNmin is Double) {
                        helper.setText(R.id.humi_tv, "${sNmin.toInt()} %")
                    }
                }
                //use tvoc
                if (dps.containsKey("31")) {
                    val sNmin = dps["31"]
                    if (sNmin is Int) {
                        // The same hundredths scaling as hcho, so 45 shows as "0.45 ", and a
                        // Double 45.7 is first cut to 45.
                        helper.setText(R.id.tvoc_tv, "${sNmin.toFloat() / 100.0f} ")
                    } else if (sNmin is Double) {
                        helper.setText(R.id.tvoc_tv, "${sNmin.toInt() / 100.0f} ")
                    }
                }
                //use pm2.5
                if (dps.containsKey("33")) {
                    val sNmin = dps["33"]
                    if (sNmin is Int) {
                        helper.setText(R.id.pm25_tv, "$sNmin ")
                    } else if (sNmin is Double) {
                        helper.setText(R.id.pm25_tv, "${sNmin.toInt()} ")
                    }
                }
                //use co2
                if (dps.containsKey("37")) {
                    // co2 is shown unscaled, so a reading of 612 appears as "612 ".
                    val sNmin = dps["37"]
                    if (sNmin is Int) {
                        helper.setText(R.id.co2_tv, "$sNmin ")
                    } else if (sNmin is Double) {
                        helper.setText(R.id.co2_tv, "${sNmin.toInt()} ")
                    }
                }
                //use hcho
                if (dps.containsKey("39")) {
                    val sNmin = dps["39"]
                    if (sNmin is Int) {
                        helper.setText(R.id.hcho_tv, "${sNmin.toFloat() / 100.0f} ")
                    } else if (sNmin is Double) {
                        helper.setText(R.id.hcho_tv, "${sNmin.toInt() / 100.0f} ")
                    }
                }
            }
            // TYPE_HCHO_4 fills four fields: temperature, humidity, pm2.5 and co2. Its layout's
            // tvoc_tv and hcho_tv, if present, are never set here.
            TYPE_HCHO_4 -> {
                //use temperature
                if (dps.containsKey("8")) {
                    val sNmin = dps["8"]
                    if (sNmin is Int) {
                        helper.setText(R.id.temp_tv, "$sNmin ℃")
                    } else if (sNmin is Double) {
                        helper.setText(R.id.temp_tv, "${sNmin.toInt()} ℃")
                    }
                }
                //use humidity
                if (dps.containsKey("9")) {
                    val sNmin = dps["9"]
                    if (sNmin is Int) {
                        helper.setText(R.id.humi_tv, "$sNmin %")
                    } else if (sNmin is Double) {
                        helper.setText(R.id.humi_tv, "${sNmin.toInt()} %")
                    }
                }
                //use pm2.5
                if (dps.containsKey("33")) {
                    val sNmin = dps["33"]
                    if (sNmin is Int) {
                        helper.setText(R.id.pm25_tv, "$sNmin ")
                    } else if (sNmin is Double) {
                        helper.setText(R.id.pm25_tv, "${sNmin.toInt()} ")
                    }
                }
                //use co2
                if (dps.containsKey("37")) {
                    val sNmin = dps["37"]
                    if (sNmin is Int) {
                        helper.setText(R.id.co2_tv, "$sNmin ")
                    } else if (sNmin is Double) {
                        helper.setText(R.id.co2_tv, "${sNmin.toInt()} ")
                    }
                }
            }
            // TYPE_QM fills temperature, humidity, pm2.5 and hcho, and only hcho is scaled by 100.
            // co2_tv is not set for this type.
            TYPE_QM -> {
                //use temperature
                if (dps.containsKey("8")) {
                    val sNmin = dps["8"]
                    if (sNmin is Int) {
                        helper.setText(R.id.temp_tv, "$sNmin ℃")
                    } else if (sNmin is Double) {
                        helper.setText(R.id.temp_tv, "${sNmin.toInt()} ℃")
                    }
                }
                //use humidity
                if (dps.containsKey("9")) {
                    val sNmin = dps["9"]
                    if (sNmin is Int) {
                        helper.setText(R.id.humi_tv, "$sNmin %")
                    } else if (sNmin is Double) {
                        helper.setText(R.id.humi_tv, "${sNmin.toInt()} %")
                    }
                }
                //use pm2.5
                if (dps.containsKey("33")) {
                    val sNmin = dps["33"]
                    if (sNmin is Int) {
                        helper.setText(R.id.pm25_tv, "$sNmin ")
                    } else if (sNmin is Double) {
                        helper.setText(R.id.pm25_tv, "${sNmin.toInt()} ")
                    }
                }
                //use hcho
                if (dps.containsKey("39")) {
                    val sNmin = dps["39"]
                    if (sNmin is Int) {
                        helper.setText(R.id.hcho_tv, "${sNmin.toFloat() / 100.0f} ")
                    } else if (sNmin is Double) {
                        helper.setText(R.id.hcho_tv, "${sNmin.toInt() / 100.0f} ")
                    }
                }
            }
            // The _4PH types use a different key set: "18" goes to temp_tv, "19" to humi_tv, and
            // key "2" carries the type's main reading.
            TYPE_HCO_4PH -> {
                // The formatting is the same as for key "8" in the older types: an Int is shown as
                // is, and a Double is truncated before " ℃" is added.
                if (dps.containsKey("18")) {
                    val sNmin = dps["18"]
                    if (sNmin is Int) {
                        helper.setText(R.id.temp_tv, "$sNmin ℃")
                    } else if (sNmin is Double) {
                        helper.setText(R.id.temp_tv, "${sNmin.toInt()} ℃")
                    }
                }
                if (dps.containsKey("19")) {
                    val sNmin = dps["19"]
                    if (sNmin is Int) {
                        helper.setText(R.id.humi_tv, "$sNmin %")
                    } else if (sNmin is Double) {
                        helper.setText(R.id.humi_tv, "${sNmin.toInt()} %")
                    }
                }
                //use hcho
                if (dps.containsKey("2")) {
                    // For TYPE_HCO_4PH, key "2" is scaled into hcho_tv, so 8 shows as "0.08 ".
                    val sNmin = dps["2"]
                    if (sNmin is Int) {
                        helper.setText(R.id.hcho_tv, "${sNmin.toFloat() / 100.0f} ")
                    } else if (sNmin is Double) {
                        helper.setText(R.id.hcho_tv, "${sNmin.toInt() / 100.0f} ")
                    }
                }
            }
            // Besides temp_tv and humi_tv, this type fills pm1_tv from "23", pm10_tv from "24" and
            // pm25_tv from "2", none of them scaled.
            TYPE_PM_4PH -> {
                if (dps.containsKey("18")) {
                    val sNmin = dps["18"]
                    if (sNmin is Int) {
                        helper.setText(R.id.temp_tv, "$sNmin ℃")
                    } else if (sNmin is Double) {
                        helper.setText(R.id.temp_tv, "${sNmin.toInt()} ℃")
                    }
                }
                if (dps.containsKey("19")) {
                    val sNmin = dps["19"]
                    if (sNmin is Int) {
                        helper.setText(R.id.humi_tv, "$sNmin %")
                    } else if (sNmin is Double) {
                        helper.setText(R.id.humi_tv, "${sNmin.toInt()} %")
                    }
                }
                // A Double such as 14.6 is cut to 14 before being written to pm1_tv.
                if (dps.containsKey("23")) {
                    val sNmin = dps["23"]
                    if (sNmin is Int) {
                        helper.setText(R.id.pm1_tv, "$sNmin ")
                    } else if (sNmin is Double) {
                        helper.setText(R.id.pm1_tv, "${sNmin.toInt()} ")
                    }
                }
                if (dps.containsKey("24")) {
                    val sNmin = dps["24"]
                    if (sNmin is Int) {
                        helper.setText(R.id.pm10_tv, "$sNmin ")
                    } else if (sNmin is Double) {
                        helper.setText(R.id.pm10_tv, "${sNmin.toInt()} ")
                    }
                }
                // Here key "2" goes unscaled to pm25_tv, while TYPE_HCO_4PH divides the same key
                // by 100. The meaning of "2" depends on the item type.
                if (dps.containsKey("2")) {
                    val sNmin = dps["2"]
                    if (sNmin is Int) {
                        helper.setText(R.id.pm25_tv, "$sNmin ")
                    } else if (sNmin is Double) {
                        helper.setText(R.id.pm25_tv, "${sNmin.toInt()} ")
                    }
                }
            }
            // Key "2" goes unscaled to co2_tv. Temperature and humidity use "18" and "19" as in
            // the other _4PH branches.
            TYPE_CO2_4PH -> {
                if (dps.containsKey("18")) {
                    val sNmin = dps["18"]
                    if (sNmin is Int) {
                        helper.setText(R.id.temp_tv, "$sNmin ℃")
                    } else if (sNmin is Double) {
                        helper.setText(R.id.temp_tv, "${sNmin.toInt()} ℃")
                    }
                }
                if (dps.containsKey("19")) {
                    val sNmin = dps["19"]
                    if (sNmin is Int) {
                        helper.setText(R.id.humi_tv, "$sNmin %")
                    } else if (sNmin is Double) {
                        helper.setText(R.id.humi_tv, "${sNmin.toInt()} %")
                    }
                }
                //use co2
                if (dps.containsKey("2")) {
                    // A Double such as 850.9 is cut to 850, shown as "850 ".
                    val sNmin = dps["2"]
                    if (sNmin is Int) {
                        helper.setText(R.id.co2_tv, "$sNmin ")
                    } else if (sNmin is Double) {
                        helper.setText(R.id.co2_tv, "${sNmin.toInt()} ")
                    }
                }
            }
            // The fan types show no readings; their state was set in the first pass.
            // TYPE_WIND_2138 is not listed, so it also does nothing here.
            TYPE_WIND_007, TYPE_WIND_320, TYPE_WIND_JIBO -> {
            }
            // co2 on "37" is written before temperature and humidity. The order has no effect,
            // since each key writes only its own view.
            TYPE_CO2 -> {
                //use co2
                if (dps.containsKey("37")) {
                    // This is the same key "37" read by TYPE_HCHO and TYPE_HCHO_4, written
                    // unscaled to co2_tv.
                    val sNmin = dps["37"]
                    if (sNmin is Int) {
                        helper.setText(R.id.co2_tv, "$sNmin ")
                    } else if (sNmin is Double) {
                        helper.setText(R.id.co2_tv, "${sNmin.toInt()} ")
                    }
                }
                //use temperature
                if (dps.containsKey("8")) {
                    val sNmin = dps["8"]
                    if (sNmin is Int) {
                        helper.setText(R.id.temp_tv, "$sNmin ℃")
                    } else if (sNmin is Double) {
                        helper.setText(R.id.temp_tv, "${sNmin.toInt()} ℃")
                    }
                }
                //use humidity
                if (dps.containsKey("9")) {
                    val sNmin = dps["9"]
                    if (sNmin is Int) {
                        helper.setText(R.id.humi_tv, "$sNmin %")
                    } else if (sNmin is Double) {
                        helper.setText(R.id.humi_tv, "${sNmin.toInt()} %")
                    }
                }
            }
            // An explicit no-op, matching the empty TYPE_UNKONWN branch of the first pass, so
            // unknown devices show only the header.
            TYPE_UNKONWN -> {
            }
        }
    }

}
