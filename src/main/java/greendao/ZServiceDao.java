/*
 * Maps ZService objects to the three-column ZSERVICE table through greenDAO's AbstractDao;
 * ZServicetoday resolves its to-one link through this DAO's load. The Properties ordinals, the
 * createTable column order, the bindValues positions and the readEntity offsets share one order.
 * As a result, id, zcode and ztimingintervalinhrs sit at 0, 1 and 2 in cursors and at 1, 2 and 3
 * in statements.
 */
package greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "ZSERVICE".
*/
public class ZServiceDao extends AbstractDao<ZService, Long> {

    public static final String TABLENAME = "ZSERVICE";

    /**
     * Properties of entity ZService.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The true flag marks Id as the primary-key property that greenDAO uses as the entity key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "Z_PK");
        public final static Property Zcode = new Property(1, String.class, "zcode", false, "ZCODE");
        public final static Property Ztimingintervalinhrs = new Property(2, Integer.class, "ztimingintervalinhrs", false, "ZTIMINGINTERVALINHRS");
    };


    public ZServiceDao(DaoConfig config) {
        super(config);
    }
    
    public ZServiceDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Z_PK as an INTEGER PRIMARY KEY is SQLite's row id, so an insert without an id gets one
        // assigned.
        db.execSQL("CREATE TABLE " + constraint + "'ZSERVICE' (" + //
                "'Z_PK' INTEGER PRIMARY KEY ," + // 0: id
                "'ZCODE' TEXT," + // 1: zcode
                "'ZTIMINGINTERVALINHRS' INTEGER);"); // 2: ztimingintervalinhrs
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'ZSERVICE'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, ZService entity) {
        // The statement is reused across entities. Clearing it makes each skipped null field bind
        // as NULL instead of keeping an old value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String zcode = entity.getZcode();
        if (zcode != null) {
            stmt.bindString(2, zcode);
        }
 
        Integer ztimingintervalinhrs = entity.getZtimingintervalinhrs();
        if (ztimingintervalinhrs != null) {
            // The Integer is widened to long for bindLong, since SQLiteStatement has no int
            // binder.
            stmt.bindLong(3, ztimingintervalinhrs);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ZService readEntity(Cursor cursor, int offset) {
        // Reads the three columns starting at offset, so this also works when other columns come
        // before them; the isNull checks keep NULL as Java null.
        ZService entity = new ZService( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // zcode
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2) // ztimingintervalinhrs
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ZService entity, int offset) {
        // Refills an existing instance using the same column order as the constructor call above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setZcode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setZtimingintervalinhrs(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(ZService entity, long rowId) {
        // The row id from the insert becomes the entity key, so later loads and updates by key
        // find this row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ZService entity) {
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
