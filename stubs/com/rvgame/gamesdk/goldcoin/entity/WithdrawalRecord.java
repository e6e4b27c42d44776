// Stand-in for the rvgame gold-coin game SDK's withdrawal record entity (the SDK is not served).
package com.rvgame.gamesdk.goldcoin.entity;

public class WithdrawalRecord {
}
