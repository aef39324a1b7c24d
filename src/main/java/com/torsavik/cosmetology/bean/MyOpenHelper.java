/*
 * Adds no behaviour to the generated DaoMaster.OpenHelper; it only forwards the context, the
 * database name and the cursor factory.
 */
package com.torsavik.cosmetology.bean;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * 自定义数据库帮助类：首次打开时由 DaoMaster.OpenHelper 建表
 */
public class MyOpenHelper extends DaoMaster.OpenHelper {

    public MyOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }
}
