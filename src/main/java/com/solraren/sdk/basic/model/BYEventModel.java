package com.solraren.sdk.basic.model;

/** An event the host app sends through {@code BYBasicSDK.sendEvent}; its fields are the subclass's. */
public class BYEventModel extends BYBaseModel {
}
