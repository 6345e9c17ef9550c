// Stand-in for the Tuya home SDK (in-memory simulated cloud); not the vendor's code.
package com.tuya.smart.sdk.bean.message;

import java.util.ArrayList;
import java.util.List;

public class MessageListBean {
    private int totalCount;
    private List<MessageBean> datas = new ArrayList<>();

    public MessageListBean() {
    }

    public MessageListBean(int totalCount, List<MessageBean> datas) {
        this.totalCount = totalCount;
        this.datas = datas;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public List<MessageBean> getDatas() {
        return datas;
    }
}
