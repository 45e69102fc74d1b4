/*
 * Maps ZToday objects to a three-column SQLite table through greenDAO's AbstractDao. bindValues
 * writes an entity into a statement, the readEntity methods and readKey read it back from a
 * cursor, and updateKeyAfterInsert copies the new row id into the entity. The column order in
 * Properties, createTable, the one-based bind indexes and the zero-based cursor offsets must stay
 * in step. The date column is stored as epoch milliseconds, and any null field maps to NULL in
 * both directions.
 */
package greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "ZTODAY".
*/
public class ZTodayDao extends AbstractDao<ZToday, Long> {

    public static final String TABLENAME = "ZTODAY";

    /**
     * Properties of entity ZToday.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the key column; bindValues binds it at index 1 and the readers take it at
         * offset + 0.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "Z_PK");
        public final static Property Zliturgicaldate = new Property(1, java.util.Date.class, "zliturgicaldate", false, "ZLITURGICALDATE");
        public final static Property Zmusicmodecase = new Property(2, Long.class, "zmusicmodecase", false, "ZMUSICMODECASE");
    };


    public ZTodayDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session goes only to the base class; unlike ZServicetodayDao, no attachEntity override
     * passes it on to entities.
     */
    public ZTodayDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "'ZTODAY' (" + //
                "'Z_PK' INTEGER PRIMARY KEY ," + // 0: id
                "'ZLITURGICALDATE' INTEGER," + // 1: zliturgicaldate
                "'ZMUSICMODECASE' INTEGER);"); // 2: zmusicmodecase
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'ZTODAY'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, ZToday entity) {
        // Without this, a null field would keep the value bound for the previous entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        java.util.Date zliturgicaldate = entity.getZliturgicaldate();
        if (zliturgicaldate != null) {
            // A Date at 86400000 ms is stored as that number and read back by new Date(86400000).
            stmt.bindLong(2, zliturgicaldate.getTime());
        }
 
        Long zmusicmodecase = entity.getZmusicmodecase();
        if (zmusicmodecase != null) {
            stmt.bindLong(3, zmusicmodecase);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ZToday readEntity(Cursor cursor, int offset) {
        // offset is where this entity's first column sits in the cursor, so the three columns are
        // read at offset, offset + 1 and offset + 2.
        ZToday entity = new ZToday( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : new java.util.Date(cursor.getLong(offset + 1)), // zliturgicaldate
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2) // zmusicmodecase
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ZToday entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setZliturgicaldate(cursor.isNull(offset + 1) ? null : new java.util.Date(cursor.getLong(offset + 1)));
        entity.setZmusicmodecase(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(ZToday entity, long rowId) {
        // Z_PK is INTEGER PRIMARY KEY and therefore the SQLite rowid, so the id assigned on insert
        // is rowId.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ZToday entity) {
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
