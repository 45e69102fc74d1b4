/*
 * Binds ZFile objects to the ZFILE SQLite table for greenDAO's AbstractDao, which calls these
 * overrides during inserts, loads and updates. The four columns keep one order everywhere:
 * property i, cursor column offset+i and statement parameter i+1. For example, zpath at index 3
 * binds to parameter 4. Z_PK holds the Long key; when it is null on insert SQLite picks the row
 * id, and updateKeyAfterInsert stores it back on the entity.
 */
package greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "ZFILE".
*/
public class ZFileDao extends AbstractDao<ZFile, Long> {

    public static final String TABLENAME = "ZFILE";

    /**
     * Properties of entity ZFile.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "Z_PK");
        public final static Property Zextension = new Property(1, String.class, "zextension", false, "ZEXTENSION");
        public final static Property Zname = new Property(2, String.class, "zname", false, "ZNAME");
        public final static Property Zpath = new Property(3, String.class, "zpath", false, "ZPATH");
    };


    public ZFileDao(DaoConfig config) {
        super(config);
    }
    
    public ZFileDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Z_PK is declared INTEGER PRIMARY KEY, which in SQLite makes it the row id, so inserting
        // NULL there yields a new id.
        db.execSQL("CREATE TABLE " + constraint + "'ZFILE' (" + //
                "'Z_PK' INTEGER PRIMARY KEY ," + // 0: id
                "'ZEXTENSION' TEXT," + // 1: zextension
                "'ZNAME' TEXT," + // 2: zname
                "'ZPATH' TEXT);"); // 3: zpath
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'ZFILE'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, ZFile entity) {
        // Resets every parameter to NULL so that skipped null fields do not carry over a value
        // bound for an earlier entity on this reused statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String zextension = entity.getZextension();
        if (zextension != null) {
            stmt.bindString(2, zextension);
        }
 
        String zname = entity.getZname();
        if (zname != null) {
            stmt.bindString(3, zname);
        }
 
        String zpath = entity.getZpath();
        if (zpath != null) {
            stmt.bindString(4, zpath);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset + 0, returning null when that column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ZFile readEntity(Cursor cursor, int offset) {
        ZFile entity = new ZFile( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // zextension
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // zname
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // zpath
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ZFile entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setZextension(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setZname(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setZpath(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(ZFile entity, long rowId) {
        // Copies the row id into the entity and returns it as the key, so an entity inserted with
        // a null id has its id afterwards.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ZFile entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Answers true, which marks ZFile entities as updatable for AbstractDao.
        return true;
    }
    
}
