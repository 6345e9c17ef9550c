/*
 * Gson target for one page of shipping addresses, which getAddressList returns inside BaseResult.
 * AddressBean implements Serializable, so a single row can be passed on as one serialized object.
 */
package com.android.baselibrary.http.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the user's shipping addresses.
 */
public class AddressInfo {
    /**
     * Gson leaves this null when the response has no address key, so a page may give null rather
     * than an empty list.
     */
    private List<AddressBean> address;

    public List<AddressBean> getAddress() {
        return address;
    }

    public static class AddressBean implements Serializable {
        private int id;
        private String name;
        private String phone;
        private String province;
        private String city;
        private String region;
        /**
         * Street-level detail. The add and edit requests send their area argument as the region
         * field.
         */
        private String address;
        /**
         * 1 marks the user's default address.
         */
        private int is_one;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getRegion() {
            return region;
        }

        public String getAddress() {
            return address;
        }

        public int getIs_one() {
            return is_one;
        }
    }
}
