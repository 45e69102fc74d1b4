/*
 * Maps ZMusicmode objects to the two-column ZMUSICMODE table for greenDAO's AbstractDao, which
 * calls these overrides when inserting, loading and updating. Z_PK is column 0 and ZCODE is column
 * 1 in every method here. Statements use 1-based parameters, so these two bind at 1 and 2. A null
 * id is left for SQLite to assign and is copied back by updateKeyAfterInsert.
 */
package greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "ZMUSICMODE".
*/
public class ZMusicmodeDao extends AbstractDao<ZMusicmode, Long> {

    public static final String TABLENAME = "ZMUSICMODE";

    /**
     * Properties of entity ZMusicmode.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "Z_PK");
        public final static Property Zcode = new Property(1, String.class, "zcode", false, "ZCODE");
    };


    public ZMusicmodeDao(DaoConfig config) {
        super(config);
    }
    
    public ZMusicmodeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "'ZMUSICMODE' (" + //
                "'Z_PK' INTEGER PRIMARY KEY ," + // 0: id
                "'ZCODE' TEXT);"); // 1: zcode
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists true the SQL is DROP TABLE IF EXISTS 'ZMUSICMODE', which succeeds even
        // when the table is absent. With false, a missing table makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'ZMUSICMODE'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, ZMusicmode entity) {
        // Resetting first means a null zcode leaves NULL in parameter 2, rather than the code
        // bound for the previous entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String zcode = entity.getZcode();
        if (zcode != null) {
            stmt.bindString(2, zcode);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ZMusicmode readEntity(Cursor cursor, int offset) {
        // Builds a new entity from the cursor row starting at offset; NULL columns become null
        // fields.
        ZMusicmode entity = new ZMusicmode( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // zcode
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ZMusicmode entity, int offset) {
        // Refills an existing object in place from the same two columns, overwriting both fields.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setZcode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(ZMusicmode entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ZMusicmode entity) {
        // Returns null for a null entity, and also for an entity whose id is still null because it
        // has not been inserted.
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
