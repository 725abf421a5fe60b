/*
 * Copies the three keys of an Alipay payV2 result map into fields and ignores any other key. A
 * null map leaves all three null. Only resultStatus and result have getters; memo is seen only
 * through toString.
 */
package com.syterio.qile.utils.pay;

import java.util.Map;

/**
 * The result map of an Alipay payV2 call: resultStatus ("9000" means paid), result and memo.
 */
public class PayResult {

    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        // Keys are matched exactly, case included. A key that is absent leaves its field null.
        if (rawResult == null) {
            return;
        }
        for (Map.Entry<String, String> entry : rawResult.entrySet()) {
            if ("resultStatus".equals(entry.getKey())) {
                resultStatus = entry.getValue();
            } else if ("result".equals(entry.getKey())) {
                result = entry.getValue();
            } else if ("memo".equals(entry.getKey())) {
                memo = entry.getValue();
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
