// Stand-in for LitePal 3.x (org.litepal.crud.LitePalSupport): base class of the stored models; its
// save/update/delete calls run through the org.litepal stand-in's Operator over SQLite.
package org.litepal.crud;

import org.litepal.Operator;

import java.util.ArrayList;
import java.util.List;

public class LitePalSupport {
    private long baseObjId;
    private transient List<String> fieldsToSetToDefault;

    /** The row id, 0 until the model is saved or read from the database. */
    public long getBaseObjId() {
        return baseObjId;
    }

    public boolean isSaved() {
        return baseObjId > 0;
    }

    /** Inserts the model, or rewrites every column of its row when it is saved already. */
    public boolean save() {
        boolean saved = Operator.save(this);
        if (saved) fieldsToSetToDefault = null;
        return saved;
    }

    /** Writes the fields that differ from their defaults (and those given to setToDefault) to row id. */
    public int update(long id) {
        int n = Operator.update(this, id, defaults());
        fieldsToSetToDefault = null;
        return n;
    }

    public int updateAll(String... conditions) {
        int n = Operator.updateAll(this, defaults(), conditions);
        fieldsToSetToDefault = null;
        return n;
    }

    public boolean saveOrUpdate(String... conditions) {
        boolean done = Operator.saveOrUpdate(this, defaults(), conditions);
        fieldsToSetToDefault = null;
        return done;
    }

    public int delete() {
        return Operator.delete(this);
    }

    /** Makes the next update write this field's default value (0, false or null). */
    public void setToDefault(String fieldName) {
        if (fieldsToSetToDefault == null) fieldsToSetToDefault = new ArrayList<>();
        fieldsToSetToDefault.add(fieldName);
    }

    private List<String> defaults() {
        return fieldsToSetToDefault == null ? new ArrayList<>() : fieldsToSetToDefault;
    }
}
