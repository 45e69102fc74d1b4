/*
 * Maps ZServicesection objects to the two-column ZSERVICESECTION table through greenDAO's
 * AbstractDao. Id and ztitle use ordinals 0 and 1, which are their cursor offsets in readKey and
 * readEntity and, plus one, their bind positions in bindValues. createTable lists the columns in
 * that same order, so all of these must move together.
 */
package greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "ZSERVICESECTION".
*/
public class ZServicesectionDao extends AbstractDao<ZServicesection, Long> {

    public static final String TABLENAME = "ZSERVICESECTION";

    /**
     * Properties of entity ZServicesection.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "Z_PK");
        public final static Property Ztitle = new Property(1, String.class, "ztitle", false, "ZTITLE");
    };


    public ZServicesectionDao(DaoConfig config) {
        super(config);
    }
    
    public ZServicesectionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Z_PK as an INTEGER PRIMARY KEY aliases SQLite's row id, so a null id on insert gets a
        // fresh value.
        db.execSQL("CREATE TABLE " + constraint + "'ZSERVICESECTION' (" + //
                "'Z_PK' INTEGER PRIMARY KEY ," + // 0: id
                "'ZTITLE' TEXT);"); // 1: ztitle
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'ZSERVICESECTION'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, ZServicesection entity) {
        // Old bindings from the reused statement are dropped first, so a null ztitle is written as
        // NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String ztitle = entity.getZtitle();
        if (ztitle != null) {
            // Position 2 is ztitle's ordinal 1 plus one.
            stmt.bindString(2, ztitle);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ZServicesection readEntity(Cursor cursor, int offset) {
        // Starts reading at offset, so the entity can be read from a cursor whose rows hold other
        // columns first.
        ZServicesection entity = new ZServicesection( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // ztitle
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ZServicesection entity, int offset) {
        // Updates an existing instance in place, with the same columns and null checks as the
        // constructor path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setZtitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(ZServicesection entity, long rowId) {
        // Copies the inserted row's id into the entity so it now carries its key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ZServicesection entity) {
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
