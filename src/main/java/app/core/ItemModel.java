/*
 * Model type holding one public text field, label, on top of BYBaseModel.
 */
package app.core;

import com.solraren.sdk.basic.model.BYBaseModel;

public final class ItemModel extends BYBaseModel {
    public String label;
}
