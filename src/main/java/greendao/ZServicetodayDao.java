/*
 * Maps ZServicetoday objects to rows of a four-column SQLite table through greenDAO's AbstractDao,
 * which calls the overrides here. bindValues fills an insert or update statement, readKey and the
 * two readEntity methods turn cursor columns back into objects, and updateKeyAfterInsert writes
 * the new row id into the entity. Properties, createTable, the bind indexes and the cursor offsets
 * all use the same column order, so a column that is added or moved must change in all four. Each
 * column may be NULL, and a null field maps to NULL in both directions.
 */
package greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "ZSERVICETODAY".
*/
public class ZServicetodayDao extends AbstractDao<ZServicetoday, Long> {

    public static final String TABLENAME = "ZSERVICETODAY";

    /**
     * Properties of entity ZServicetoday.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals match the cursor offsets that readEntity adds, while bind indexes are one
         * higher because SQLiteStatement counts from 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "Z_PK");
        public final static Property Zservice = new Property(1, Long.class, "zservice", false, "ZSERVICE");
        public final static Property Ztoday = new Property(2, Long.class, "ztoday", false, "ZTODAY");
        /**
         * The Date is stored as an INTEGER of epoch milliseconds.
         */
        public final static Property Ztiming = new Property(3, java.util.Date.class, "ztiming", false, "ZTIMING");
    };

    /**
     * Only the two-argument constructor sets this; after the one-argument constructor it stays
     * null, and attachEntity passes null on.
     */
    private DaoSession daoSession;


    public ZServicetodayDao(DaoConfig config) {
        super(config);
    }
    
    public ZServicetodayDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "'ZSERVICETODAY' (" + //
                "'Z_PK' INTEGER PRIMARY KEY ," + // 0: id
                "'ZSERVICE' INTEGER," + // 1: zservice
                "'ZTODAY' INTEGER," + // 2: ztoday
                "'ZTIMING' INTEGER);"); // 3: ztiming
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'ZSERVICETODAY'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, ZServicetoday entity) {
        // Clears the previous entity's values, so a null field here is written as NULL instead of
        // a stale value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long zservice = entity.getZservice();
        if (zservice != null) {
            stmt.bindLong(2, zservice);
        }
 
        Long ztoday = entity.getZtoday();
        if (ztoday != null) {
            stmt.bindLong(3, ztoday);
        }
 
        java.util.Date ztiming = entity.getZtiming();
        if (ztiming != null) {
            // getTime() gives milliseconds, and readEntity rebuilds the Date from the same number:
            // a Date of 1500 ms is written as 1500 and read back equal.
            stmt.bindLong(4, ztiming.getTime());
        }
    }

    @Override
    protected void attachEntity(ZServicetoday entity) {
        super.attachEntity(entity);
        // Gives each loaded or inserted entity the session this DAO was built with.
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ZServicetoday readEntity(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns begin, so the same code can read
        // them after another entity's columns.
        ZServicetoday entity = new ZServicetoday( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // zservice
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // ztoday
            cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)) // ztiming
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ZServicetoday entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setZservice(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setZtoday(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setZtiming(cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(ZServicetoday entity, long rowId) {
        // Z_PK is declared INTEGER PRIMARY KEY, which SQLite makes the rowid, so a row inserted
        // with a null key gets this row id as its id.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ZServicetoday entity) {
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
