/*
 * List model holding a label, a selected flag that starts false, and a payload that stays null
 * under the one-argument constructor.
 */
package app.core;

import com.solraren.sdk.basic.model.BYBaseModel;

public final class BaseModelItem extends BYBaseModel
{
    public String label;
    public boolean selected;
    public ItemPayload payload;

    public BaseModelItem(String label) 
    {
        this.label = "";
        selected = false;
        payload = null;
        this.label = label;
        
    }
    public BaseModelItem(String label, ItemPayload payload) 
    {
        this.label = "";
        selected = false;
        this.payload = null;
        this.label = label;
        this.payload = payload;
        
    }
    
}
