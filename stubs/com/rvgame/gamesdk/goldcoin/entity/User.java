// Stand-in for the rvgame gold-coin game SDK's user entity (the SDK is not served): the fields the app reads.
package com.rvgame.gamesdk.goldcoin.entity;

public class User {
    public String avatar;
    public String name;
}
