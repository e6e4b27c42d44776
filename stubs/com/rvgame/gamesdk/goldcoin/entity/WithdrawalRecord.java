// Stand-in for the rvgame gold-coin game SDK's withdrawal record entity (the SDK is not served).
package com.rvgame.gamesdk.goldcoin.entity;

import org.json.JSONObject;

public class WithdrawalRecord {
    public long id;
    public long amount;
    public long createTime;
    public int status;

    public static WithdrawalRecord fromJson(JSONObject json) {
        WithdrawalRecord record = new WithdrawalRecord();
        record.id = json.optLong("id");
        record.amount = json.optLong("amount");
        record.createTime = json.optLong("createTime");
        record.status = json.optInt("status");
        return record;
    }
}
