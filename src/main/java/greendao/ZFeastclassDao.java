/*
 * Maps ZFeastclass objects to the ZFEASTCLASS SQLite table for greenDAO's AbstractDao, which calls
 * these overrides during inserts, loads and updates. Every method here keeps the same column
 * order: column i is property i, cursor column offset+i and statement parameter i+1. Z_PK holds
 * the Long key; a null id is left for SQLite to assign and is then copied into the entity by
 * updateKeyAfterInsert. createTable and dropTable are static and only run DDL on the database they
 * are given.
 */
package greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "ZFEASTCLASS".
*/
public class ZFeastclassDao extends AbstractDao<ZFeastclass, Long> {

    public static final String TABLENAME = "ZFEASTCLASS";

    /**
     * Properties of entity ZFeastclass.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Property ordinals must match the column order in createTable. Each Property pairs the
         * entity field name with its column name, and the true flag marks the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "Z_PK");
        public final static Property Zcode = new Property(1, String.class, "zcode", false, "ZCODE");
        public final static Property Zdisplayorder = new Property(2, Integer.class, "zdisplayorder", false, "ZDISPLAYORDER");
        public final static Property Zname = new Property(3, String.class, "zname", false, "ZNAME");
        public final static Property Zparsingid = new Property(4, String.class, "zparsingid", false, "ZPARSINGID");
    };


    public ZFeastclassDao(DaoConfig config) {
        super(config);
    }
    
    public ZFeastclassDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the SQL reads CREATE TABLE IF NOT EXISTS 'ZFEASTCLASS' (...), so
        // running it on a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "'ZFEASTCLASS' (" + //
                "'Z_PK' INTEGER PRIMARY KEY ," + // 0: id
                "'ZCODE' TEXT," + // 1: zcode
                "'ZDISPLAYORDER' INTEGER," + // 2: zdisplayorder
                "'ZNAME' TEXT," + // 3: zname
                "'ZPARSINGID' TEXT);"); // 4: zparsingid
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'ZFEASTCLASS'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, ZFeastclass entity) {
        // The statement is reused, so it must be cleared first: a null field skips its bind, and
        // without the reset the previous entity's value would stay in that slot instead of NULL.
        // Parameters are 1-based, so Zname at property index 3 binds to parameter 4.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String zcode = entity.getZcode();
        if (zcode != null) {
            stmt.bindString(2, zcode);
        }
 
        Integer zdisplayorder = entity.getZdisplayorder();
        if (zdisplayorder != null) {
            stmt.bindLong(3, zdisplayorder);
        }
 
        String zname = entity.getZname();
        if (zname != null) {
            stmt.bindString(4, zname);
        }
 
        String zparsingid = entity.getZparsingid();
        if (zparsingid != null) {
            stmt.bindString(5, zparsingid);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor, so Z_PK sits at offset + 0. A
        // NULL key comes back as null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ZFeastclass readEntity(Cursor cursor, int offset) {
        ZFeastclass entity = new ZFeastclass( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // zcode
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // zdisplayorder
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // zname
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // zparsingid
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ZFeastclass entity, int offset) {
        // Overwrites every field of an existing object in the same column order as the constructor
        // form above. A field becomes null when its column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setZcode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setZdisplayorder(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setZname(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setZparsingid(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(ZFeastclass entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ZFeastclass entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }
    
}
