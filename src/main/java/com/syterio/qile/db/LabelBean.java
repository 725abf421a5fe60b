package com.syterio.qile.db;

import org.litepal.crud.LitePalSupport;

/**
 * A label from common/labels.do, cached on the device. type tells what it labels (1 places, 3
 * works, 4 place release, ...).
 */
public class LabelBean extends LitePalSupport {

    private int labelID;
    private String name;
    private int type;

    public int getLabelID() {
        return labelID;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

}
